/*
 * Fills a LazyColumn with one section per map entry, in the map's iteration order. Each section
 * has a header item keyed "hdr_" plus the category name and drawn by MixSheetLambda, then one
 * ProductRow per sound. A single item from HeaderStyles ends the list.
 */
package app.ambience;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import B.Z_2;

import app.mix.ui.MixSheetLambda;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class GroupedListContent implements Function1 {
    public final Map groups;
    public final boolean showHeaders;
    public final Function0 onSelect;

    public GroupedListContent(Map groups, boolean showHeaders, Function0 onSelect) {
        this.groups = groups;
        this.showHeaders = showHeaders;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        r.f scope = (r.f) scopeArg;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        for (Map.Entry entry : (Set<Map.Entry>) this.groups.entrySet()) {
            SoundCategory group = (SoundCategory) entry.getKey();
            List items = (List) entry.getValue();
            r.f.a(scope, "hdr_" + group.name(), new ComposableLambdaImpl(986086258, true, new MixSheetLambda(2, group)), 2);
            DisplayAction displayAction = new DisplayAction(0);
            // DisplayAction(0) maps a SoundDef to its id and goes with the items list into the
            // item factory. showHeaders and onSelect are passed to every ProductRow.
            scope.a.a(items.size(), new B0.o_2(new Z_2(displayAction, 12, items), new A0.e_2(19, items), new ComposableLambdaImpl(-632812321, true, new ProductRow(items, this.showHeaders, this.onSelect))));
        }
        r.f.a(scope, null, HeaderStyles.headerContent, 3);
        return Unit.INSTANCE;
    }
}
