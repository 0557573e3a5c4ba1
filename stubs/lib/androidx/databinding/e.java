package androidx.databinding;

/**
 * Stand-in for the data binding runtime's DataBindingComponent under its obfuscated name, as the
 * binding classes write it. DataBindingComponent extends it, so a component passes under either
 * name. No method is called on it; it is always null here.
 */
public interface e {
}
