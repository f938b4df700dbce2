/*
 * Holds three unrelated helpers: an atomic removal from a shared persistent linked map, conversion
 * of strings and files into FilePath values, and a provider whose kind chooses the packet decoder
 * that get creates. updateAtomic builds a new immutable PersistentState and publishes it with
 * compare-and-set, retrying when another thread changed the state first. get returns a new decoder
 * on every call.
 */
package unnamed;

import java.io.File;

public final class FactoryProvider implements ObjectProvider, Named, Sized, Tagged {

    public final int kind;

    public FactoryProvider(int kind) {
        this.kind = kind;
    }

    // Removes the key from the shared linked map and relinks its neighbours.
    public static final void updateAtomic(AtomicKey key) {
        StateCell initialRef = StateHolder.state;
        StateCell stateRef;
        PersistentState current;
        PersistentState updated;
        // Each pass reads the current state and builds a replacement without the key. It repeats
        // only if compareAndSet fails because the state changed in the meantime.
        do {
            stateRef = StateHolder.state;
            current = (PersistentState)stateRef.getValue();
            TrieMap map = current.map;
            MapEntry entry = (MapEntry)map.get(key);
            // An absent key leaves the state as it is, which also ends the loop without any write.
            if (entry == null) {
                updated = current;
            }
            else {
                Object previous = entry.first;
                Object next = entry.second;
                MapNode root = map.root;
                // A null key hashes to 0.
                MapNode newRoot = root.remove(key != null ? key.hashCode() : 0, 0, key);
                // The size drops only when the trie root actually changed. A trie that becomes
                // empty is replaced by the shared EMPTY map.
                if (root != newRoot) {
                    if (newRoot == null) {
                        map = TrieMap.EMPTY;
                    }
                    else {
                        map = new TrieMap(newRoot, map.size - 1);
                    }
                }
                EndOfChain end = EndOfChain.INSTANCE;
                // Each entry holds its previous and next keys, with EndOfChain marking either end.
                // For example, removing B from A-B-C gives A the next key C and gives C the
                // previous key A.
                if (previous != end) {
                    MapEntry previousEntry = (MapEntry)map.get(previous);
                    map = map.put(previous, new MapEntry(previousEntry.first, next));
                }
                if (next != end) {
                    MapEntry nextEntry = (MapEntry)map.get(next);
                    map = map.put(next, new MapEntry(previous, nextEntry.second));
                }
                // The head becomes next only when the removed key had no previous key. The tail
                // becomes previous only when it had no next key.
                Object first = previous != end ? current.first : next;
                if (next != end) {
                    previous = current.second;
                }
                updated = new PersistentState(first, previous, map);
            }
        } while (current != updated && !stateRef.compareAndSet(current, updated));
    }

    /**
     * Copies the string into a SourceBuffer and parses a FilePath from it.
     */
    public static FilePath fromString(String s) {
        PathConfig config = PathParser.DEFAULT;
        SourceBuffer sb = new SourceBuffer();
        sb.writeText(s);
        return PathParser.parse(sb, false);
    }

    /**
     * Works from the file's toString form, so the path is taken as the File holds it.
     */
    public static FilePath fromFile(File file) {
        String separator = FilePath.SEPARATOR;
        String string = file.toString();
        return FactoryProvider.fromString(string);
    }

    @Override
    public Object get() {
        // Kinds 0 to 9 map to fixed decoders; any other value, negatives included, yields an
        // AuthDecoder.
        switch (kind) {
            case 0:
                return new ConnAckDecoder();
            case 1:
                return new PublishDecoder(0);
            case 2:
                return new PubAckDecoder(0);
            case 3:
                return new PubRecDecoder(1);
            case 4:
                return new PubRelDecoder(1);
            case 5:
                return new PubCompDecoder();
            case 6:
                return new SubAckDecoder();
            case 7:
                return new UnsubAckDecoder();
            case 8:
                return new PingRespDecoder();
            case 9:
                return new DisconnectDecoder();
            default:
                return new AuthDecoder();
        }
    }
}
