// Stand-in: modifier materializing under the files' other name.
package modifiers;

public final class Materializer extends ui.ModifierFactory {
}
