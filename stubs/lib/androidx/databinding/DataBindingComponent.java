package androidx.databinding;

/**
 * Stand-in for the data binding runtime's DataBindingComponent: the marker that the mapper and
 * the binding constructors pass along. It extends its obfuscated name e, so the two spellings meet.
 */
public interface DataBindingComponent extends e {
}
