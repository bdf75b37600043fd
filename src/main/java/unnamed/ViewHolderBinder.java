/*
 * Contract for attaching keyed content at an index and detaching it by key.
 */
package unnamed;

public abstract interface ViewHolderBinder {
    void bind(Object key, ContentScope scope, ContentBlock content, int index);

    void unbind(Object key);
}
