/*
 * Dispatches a one-argument Kotlin function reference to one of four behaviours picked by kind,
 * with this.receiver as the target object. The key path first turns a printable key-down into
 * committed text, folding a pending dead key into the next character through KeyCharacterMap.
 * Other key events are mapped to an editing command. Commands outside the read-only-safe group are
 * refused when the field is not editable, and the rest run against a PreparedSelection built from
 * the handler's current value. The handler hears of a new value only when text or selection
 * changed, and its undo history is marked for a snapshot after every command.
 */
package app.playback;

import kotlin.jvm.functions.Function0;
import text.CommitTextCommand;
import text.TextValue;

import state.KeyCommandRunner;

import graphics.RectConversions;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;

import app.zenvatia.ui.PaywallUi;

import input.KeyEvents;
import input.KeyInput;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import compose.ComposableHelper;

import kotlin.Unit;

import focus.FocusDirection;
import focus.FocusInterop;

import geometry.Bounds;

import platform.ComposeHostView;

import textinput.DeadKeyCombiner;
import textinput.KeyInputHandler;
import textinput.LayoutProxy;
import textinput.OffsetMapper;
import textinput.UndoHistory;

import ranges.TextRanges;

import selection.PreparedSelection;
import selection.SelectionState;

import vectors.ObjectVector;

/**
 * Runs one of several functions, chosen by kind. Kind 0 posts mixer task 1 for a boolean, 1 queues
 * an action on a host view, 2 moves view focus, and any other kind handles a key event for a text
 * field.
 * Function1 stays raw: FunctionReferenceImpl's FunctionBase is raw, and a class inherits one form of Function only.
 */
public final class KeyFocusHandler extends FunctionReferenceImpl implements Function1 {
    // Selects which bound function this reference stands for.
    public final int kind;

    /**
     * The first six arguments are the Kotlin function-reference metadata passed to
     * FunctionReferenceImpl; receiver is the object that kinds 1 and 2 and the key path cast
     * this.receiver to.
     */
    public KeyFocusHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        // Kinds 0 to 2 return from inside the switch; any other kind breaks out to the key
        // handling below.
        switch (this.kind) {
            case 0:
                ((Boolean) p0).booleanValue();
                MixController.mainHandler.post(new MixerAction(1));
                return Unit.INSTANCE;
            case 1:
                Function0 nullaryLambda = (Function0) p0;
                ComposeHostView hostView = (ComposeHostView) this.receiver;
                ObjectVector pendingActions = hostView.pendingActions;
                // An action already queued is not added again, so repeated requests queue it only
                // once.
                if (!pendingActions.contains(nullaryLambda)) {
                    pendingActions.add(nullaryLambda);
                }
                return Unit.INSTANCE;
            case 2:
                boolean moved = false;
                int direction = ((FocusDirection) p0).value;
                ComposeHostView focusView = (ComposeHostView) this.receiver;

                // Directions matching 7 or 8 are not searched for and report no move.
                if (FocusDirection.matches(direction, 7) || FocusDirection.matches(direction, 8)) {
                    return Boolean.FALSE;
                } else {
                    Number androidDirection = FocusInterop.toAndroidDirection(direction);
                    if (androidDirection == null) {
                        // Any other direction without an Android equivalent is treated as a
                        // programming error.
                        throw new IllegalStateException("Invalid focus direction");
                    } else {
                        int intValue = androidDirection.intValue();
                        Bounds bounds = focusView.focusedBounds();
                        Rect rect = bounds != null ? RectConversions.toAndroidRect(bounds) : null;
                        FocusFinder focusFinder = FocusFinder.getInstance();
                        // With known focused bounds the search starts from that rectangle;
                        // otherwise it starts from the view that currently has focus.
                        View next = rect == null ? focusFinder.findNextFocus(focusView, focusView.findFocus(), intValue) : focusFinder.findNextFocusFromRect(focusView, rect, intValue);
                        if (next != null) {
                            moved = FocusInterop.requestFocus(next, intValue, rect);
                        }

                        // False when no next view exists or it refuses focus.
                        return Boolean.valueOf(moved);
                    }
                }
            default:
                break;
        }
        // Any other kind receives a KeyInput wrapping the platform KeyEvent.
        KeyEvent keyEvent = ((KeyInput) p0).nativeEvent;
        KeyInputHandler handler = (KeyInputHandler) this.receiver;
        int action = keyEvent.getAction();
        int readOnlySafe = 0;
        boolean handled = true;
        CommitTextCommand commitCommand = null;
        // Only key-down events (action 0) carrying a printable character can produce text; a key
        // with no character reports 0, which isISOControl rejects.
        if (action == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
            DeadKeyCombiner combiner = handler.deadKeyCombiner;
            Integer codePoint = null;
            int unicodeChar = keyEvent.getUnicodeChar();
            // The high bit marks a dead key; remember it to combine with the next character.
            if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                // The dead key itself commits nothing: codePoint stays null and only the accent is
                // stored.
                combiner.pendingDeadChar = Integer.valueOf(Integer.MAX_VALUE & unicodeChar);
            } else {
                Integer pending = combiner.pendingDeadChar;
                if (pending != null) {
                    combiner.pendingDeadChar = null;
                    // getDeadChar returns 0 when the pair does not combine; then the accent is
                    // dropped and the plain character is typed.
                    int deadChar = KeyCharacterMap.getDeadChar(pending.intValue(), unicodeChar);
                    codePoint = deadChar != 0 ? Integer.valueOf(deadChar) : Integer.valueOf(unicodeChar);
                } else {
                    codePoint = Integer.valueOf(unicodeChar);
                }
            }

            if (codePoint != null) {
                // appendCodePoint emits a surrogate pair for characters outside the Basic
                // Multilingual Plane, so the committed string may be two chars long.
                commitCommand = new CommitTextCommand(new StringBuilder().appendCodePoint(codePoint.intValue()).toString(), 1);
            }
        }
        SelectionState selectionState = handler.selectionState;
        if (commitCommand != null) {
            if (!handler.editable) {
                // A field that is not editable does not consume typed characters and returns
                // false.
                handled = false;
            } else {
                handler.applyCommands(PaywallUi.singletonListOf(commitCommand));
                selectionState.cachedX = null;
            }

            return Boolean.valueOf(handled);
        } else {
            // Only events whose KeyEvents type matches 2 are mapped to commands; all others return
            // false.
            if (ComposableHelper.matches(KeyEvents.type(keyEvent), 2)) {
                Ref.BooleanRef consumed = new Ref.BooleanRef();
                // Starts as consumed; the flag is handed to the runner, and its final value is the
                // result.
                consumed.element = true;
                KeyCommandRunner commandRunner = null;
                int command = handler.keyMapping.commandFor(keyEvent);
                // Command 0 means the event has no mapping, which leaves commandRunner null and
                // returns false.
                if (command != 0) {
                    // Commands 1 to 17 and 26 to 43 are marked safe for read-only fields, while 18
                    // to 25 and 44 to 48 need an editable field. Any value outside 1 to 48 reaches
                    // throw null, which throws NullPointerException.
                    switch (command) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 26:
                        case 27:
                        case 28:
                        case 29:
                        case 30:
                        case 31:
                        case 32:
                        case 33:
                        case 34:
                        case 35:
                        case 36:
                        case 37:
                        case 38:
                        case 39:
                        case 40:
                        case 41:
                        case 42:
                        case 43:
                            readOnlySafe = 1;
                            break;
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                        case 22:
                        case 23:
                        case 24:
                        case 25:
                        case 44:
                        case 45:
                        case 46:
                        case 47:
                        case 48:
                            break;
                        default:
                            throw null;
                    }

                    // Commands outside the read-only-safe group only run when the field is editable.
                    if (readOnlySafe == 0 && !handler.editable) {
                        return Boolean.FALSE;
                    }

                    commandRunner = new KeyCommandRunner(command, handler, consumed);
                }

                if (commandRunner != null) {
                    LayoutProxy layout = handler.textState.layoutResult();
                    TextValue value = handler.value;
                    OffsetMapper offsetMapping = handler.offsetMapping;
                    PreparedSelection prepared = new PreparedSelection(value, offsetMapping, layout, selectionState);
                    commandRunner.invoke(prepared);
                    // Compares the edited copy with the original so onValueChange fires only when
                    // the text or selection really changed.
                    if (!TextRanges.sameRange(prepared.selection, value.selection) || !Intrinsics.areEqual(prepared.text, value.text)) {
                        handler.onValueChange.invoke(TextValue.copy(value, prepared.text, prepared.selection, 4));
                    }

                    UndoHistory undoHistory = handler.undoHistory;
                    if (undoHistory != null) {
                        // Set after every command run, whether or not the command changed the
                        // value.
                        undoHistory.forceNextSnapshot = true;
                    }

                    return Boolean.valueOf(consumed.element);
                }

                return Boolean.FALSE;
            } else {
                return Boolean.FALSE;
            }
        }
    }
}
