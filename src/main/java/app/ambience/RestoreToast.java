/*
 * Coroutine body that turns the BillingManager's latest purchase result into a toast. Each run
 * reads resultState once and shows a short message for it. After a purchase or a restore it sets
 * the screen back to Idle. It then posts null as the result, so a later run does not show the same
 * result again. A null result returns at once without a toast.
 */
package app.ambience;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.widget.Toast;

import kotlin.ResultKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class RestoreToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final MutableState purchaseState;
    public final BillingManager viewModel;

    public RestoreToast(BillingManager billingManager, Context context, MutableState stateHolder, Continuation continuation) {
        super(2, continuation);
        this.viewModel = billingManager;
        this.context = context;
        this.purchaseState = stateHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RestoreToast(this.viewModel, this.context, this.purchaseState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        BillingManager billingManager = this.viewModel;
        PurchaseResult purchaseResult = (PurchaseResult) billingManager.resultState.getValue();
        Unit unit = Unit.INSTANCE;
        if (purchaseResult == null) {
            return unit;
        }
        // Messages are picked by ordinal, so PurchaseResult's constants must stay in this order:
        // purchased, cancelled, store error, restored, nothing to restore. Any further constant
        // would throw.
        int ordinal = purchaseResult.ordinal();
        String message;
        if (ordinal == 0) {
            message = "Zenvatia Pro unlocked — thank you";
        } else if (ordinal == 1) {
            message = "Purchase cancelled";
        } else if (ordinal == 2) {
            message = "Play Store error — nothing was charged";
        } else if (ordinal == 3) {
            message = "Purchases restored";
        } else if (ordinal == 4) {
            message = "No purchases to restore";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        Context context = this.context;
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, message, 0).show();
        if (purchaseResult == PurchaseResult.PURCHASED || purchaseResult == PurchaseResult.RESTORED) {
            this.purchaseState.setValue(Idle.INSTANCE);
        }
        billingManager.postResult(null);
        return unit;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        // Each invoke builds a fresh instance through create and runs it directly; invokeSuspend
        // never suspends, so the call finishes in one pass.
        return ((RestoreToast) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }
}
