// Stand-in for Compose's queued keyboard command (library internal, compile only); order as BackgroundTask's comments give it.
package input;

/**
 * Ordinals run 0 to 3 in the listed order.
 */
public enum KeyboardCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
