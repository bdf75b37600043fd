// Stand-in for a refreshable state: k is its current key; d asks for a refresh of an item of
// that key, counting the requests.
package unnamed;

public final class mm2 {
    public Object k;
    public long lastId = -1;
    public int requests;

    public void d(Object key, long id, int count) {
        this.k = key;
        this.lastId = id;
        this.requests += count;
    }
}
