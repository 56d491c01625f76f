/*
 * Three callbacks share this class, selected by kind. Kind 0 writes false into a MutableState and
 * then runs a follow-up Function0. Kind 1 starts a Play Billing purchase from the given Activity
 * with the BillingManager's cached product details, or asks the manager to connect when none are
 * held. Kind 2 applies a saved Mix to MixController's shared state: it drops unknown sounds and
 * stale tracks, sets the master volume and then each track's volume, and calls onDone even when
 * the mix is null.
 */
package app.ambience;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import runtime.ParamsBuilder;
import params.ParamsFactory;
import snapshot.KeyIterator;
import snapshot.KeySet;
import snapshot.ObservableMap;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.zenvatia.ui.PaywallUi;
import app.playback.AudioMixer;
import app.playback.MixController;
import com.zenvatia.app.playback.PlaybackService;
import com.google.android.gms.internal.play_billing.s_2;
import billing.DetailsParams;
import billing.ProductDetails;
import kotlin.Unit;
import builders.DetailsBuilder;

import android.app.Activity;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PurchaseAction implements Function0 {
    public final int kind;
    public final Object payload;
    public final Object target;

    public PurchaseAction(Object payload, int kind, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                ((Function0) this.payload).invoke();
                return Unit.INSTANCE;
            case 1:
                Activity activity = (Activity) this.payload;
                // With a null activity this kind does nothing.
                if (activity != null) {
                    BillingManager billingManager = (BillingManager) this.target;
                    billingManager.getClass();
                    // When purchaseUpdates is null, only ensureConnected() runs, and no flow is
                    // launched on this call.
                    ProductDetails productDetails = billingManager.purchaseUpdates;
                    if (productDetails == null) {
                        billingManager.ensureConnected();
                    } else {
                        DetailsBuilder detailsBuilder = new DetailsBuilder(18, false);
                        detailsBuilder.productDetails = productDetails;
                        // The offer token is copied only when an offer exists and its token is
                        // non-null; otherwise the builder gets no token.
                        if (productDetails.getOffer() != null) {
                            productDetails.getOffer().getClass();
                            String offerToken = productDetails.getOffer().offerToken;
                            if (offerToken != null) {
                                detailsBuilder.offerToken = offerToken;
                            }
                        }
                        if (((ProductDetails) detailsBuilder.productDetails) != null) {
                            List singleParams = PaywallUi.singletonListOf(new DetailsParams(detailsBuilder));
                            ArrayList paramsList = new ArrayList(singleParams);
                            boolean isEmpty = paramsList.isEmpty();
                            if (isEmpty) {
                                throw new IllegalArgumentException("Details of the products must be provided.");
                            }
                            Iterator paramsIterator = paramsList.iterator();
                            while (paramsIterator.hasNext()) {
                                if (((DetailsParams) paramsIterator.next()) == null) {
                                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                                }
                            }
                            ParamsBuilder paramsBuilder = new ParamsBuilder();
                            // flag is true only when the first entry's product type string is
                            // non-empty.
                            paramsBuilder.flag = (isEmpty || ((DetailsParams) paramsList.get(0)).details.getProductType().isEmpty()) ? false : true;
                            // TextUtils.isEmpty(null) is true, so hasOldPurchase is false and
                            // noExternalId is true, and the both-inputs exception is not thrown on
                            // this path.
                            boolean hasOldPurchase = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null);
                            boolean noExternalId = TextUtils.isEmpty(null);
                            if (hasOldPurchase && !noExternalId) {
                                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                            }
                            paramsBuilder.factory = new ParamsFactory(15);
                            paramsBuilder.list = new ArrayList();
                            paramsBuilder.productList = s_2.j(paramsList);
                            // The result of launchBillingFlow is not checked here.
                            billingManager.billingClient.launchBillingFlow(activity, paramsBuilder);
                        } else {
                            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                Function0 onDone = (Function0) this.payload;
                Mix mix = (Mix) this.target;
                if (mix != null) {
                    MixController mixController = MixController.instance;
                    Iterable layers = mix.layers;
                    ArrayList knownLayers = new ArrayList();
                    // Layers are pairs of sound id and volume, and a layer whose id SoundLibrary
                    // cannot find is dropped.
                    for (Object layer : layers) {
                        if (SoundLibrary.findById((String) ((Pair) layer).getFirst()) != null) {
                            knownLayers.add(layer);
                        }
                    }
                    // If an id appears twice, toMap keeps the later volume.
                    Map map = MapsKt.toMap(knownLayers);
                    KeySet keys = MixController.volumes.keys;
                    ArrayList staleKeys = new ArrayList();
                    Iterator keyIterator = keys.iterator();
                    while (((KeyIterator) keyIterator).hasNext()) {
                        Object next = ((KeyIterator) keyIterator).next();
                        if (!map.containsKey((String) next)) {
                            staleKeys.add(next);
                        }
                    }
                    // Stale keys are gathered first and removed afterwards, so volumes is not
                    // changed while its key set is being iterated. Each stale key leaves volumes
                    // and activeKeys, and its track is stopped when a mixer exists.
                    for (String staleKey : (List<String>) CollectionsKt.toList(staleKeys)) {
                        MixController.volumes.remove(staleKey);
                        MixController.activeKeys.remove(staleKey);
                        AudioMixer audioMixer = MixController.mixState;
                        if (audioMixer != null) {
                            audioMixer.stop(staleKey);
                        }
                    }
                    // The master volume goes to the observable state and, when a mixer exists, to
                    // its volumeScale before scheduleUpdate runs.
                    float master = mix.master;
                    Float masterValue = Float.valueOf(master);
                    MixController.volumeState.setValue(masterValue);
                    AudioMixer currentMixer = MixController.mixState;
                    if (currentMixer != null) {
                        currentMixer.volumeScale = master;
                    }
                    MixController.scheduleUpdate();
                    // Example: if the mix holds rain 0.5 and wind 0.8 and fire is currently
                    // playing, fire is removed above, and rain and wind are passed to
                    // setTrackVolume here.
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        String key = (String) entry.getKey();
                        MixController.instance.setTrackVolume(key, ((Number) entry.getValue()).floatValue());
                    }
                    ObservableMap volumeMap = MixController.volumes;
                    // A mix with no known sounds leaves volumes empty, and that pauses playback.
                    if (volumeMap.isEmpty()) {
                        MixController.pause();
                    }
                    // A bound playback service is told the resulting playing state.
                    PlaybackService playbackService = MixController.playbackService;
                    if (playbackService != null) {
                        boolean isPlaying = MixController.isPlaying();
                        volumeMap.size();
                        playbackService.updatePlaybackState(isPlaying);
                    }
                }
                // onDone runs whether or not a mix was given.
                onDone.invoke();
                return Unit.INSTANCE;
        }
    }

    /**
     * Constructor for the mix-loading kind.
     */
    public PurchaseAction(Mix mix, Function0 onDone) {
        this.kind = 2;
        this.target = mix;
        this.payload = onDone;
    }
}
