/*
 * A topic tree that matches published topic names against subscription filters and keeps the tree
 * compact as subscriptions come and go. A node's segment can hold several levels, separated by
 * '/'. Offsets past the segment's first level, firstEnd, are compared against the cursor's
 * remaining topic. Publishing calls match repeatedly, starting at the root, until it returns null,
 * notifying subscriber lists along the way. Filters are inserted with matchNode and splitSegment.
 * Unsubscribe and completeUnsubscribe report when a list becomes empty so that prune can remove or
 * merge the node. collectSubscriptions rebuilds subscriber descriptions grouped by packetId.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

// topic 树中的一个节点，segment 是从父节点到本节点的那一段 topic filter
public final class TopicNode {

    /**
     * Shared allocator used for every child table that splitSegment creates for a new intermediate
     * node.
     */
    public static final AllocatorHolder nodeCache;

    static {
        nodeCache = new AllocatorHolder(4, new NodeFactory(0));
    }

    /**
     * Null only for the root; prune does nothing on a node without a parent, which also ends its
     * upward recursion.
     */
    public TopicNode parent;
    public TopicSegment segment;

    // segment 不满足 isWildcard() 的子节点，以 segment 为键
    public ChainedHashTable children;

    // 只在 topic 名称匹配到末尾时才通知
    public SplashScreenController exactSubscribers;
    // 匹配经过本节点时就会通知
    public SplashScreenController wildcardSubscribers;

    // segment 满足 isWildcard() 的子节点
    public TopicNode multiLevelChild;

    /**
     * Lists and child links start null and are filled in by the code that builds the tree.
     */
    public TopicNode(TopicNode parent, TopicSegment segment) {
        this.parent = parent;
        this.segment = segment;
    }

    // 标记 publish 并把列表中每个有 session 的订阅交给它
    public static void notifySubscribers(QosPublishBuilder publish, SplashScreenController subs) {
        // A null list leaves publish untouched, but a non-null list sets isDone even if no entry
        // has a session.
        if(subs != null) {
            publish.isDone = true;
            // Walks from recentlyUsed through prev, the same direction that unsubscribe and
            // completeUnsubscribe use.
            TopicSubscription node = (TopicSubscription) subs.recentlyUsed;
            while(node != null) {
                Subscription s = node.session;
                if(s != null) publish.createSubscribeResponse(s);
                node = (TopicSubscription) node.prev;
            }
        }

    }

    // 把节点 segment 中第一段之后的部分与游标的剩余部分比较，'+' 匹配一整段；匹配成功时推进游标
    public static TopicNode matchSingleLevel(TopicNode n, TopicCursor cur) {
        // A null node gives null; a segment that is not literal matches without moving the cursor.
        if (n != null) {
            TopicSegment seg = n.segment;
            if (!(seg instanceof LiteralSegment)) return n;
            LiteralSegment literal = (LiteralSegment) seg;
            int end = cur.limit;
            byte[] name = cur.bytes;
            // With no topic left, a multi-level literal segment cannot match.
            if(cur.hasNext()) {
                // Starts one past the '/' on both sides, so cur.index lines up with firstEnd. For
                // segment "a/+/c" with firstEnd 1 and name "a/x/c" at index 1: 'x' meets '+' and
                // is skipped up to the '/', then "/c" matches, the segment ends at the name's end,
                // and cur.index becomes 5.
                int z = cur.index + 1, y = literal.firstEnd + 1;
                byte[] x = literal.bytes;
                while(true) {
                    boolean atEnd = z == end;
                    // The segment may end only where the name also ends a level; for example "a/b"
                    // does not match "a/bc".
                    if(y == x.length) {
                        if(!atEnd && name[z] != '/') break;
                        cur.index = z;
                        cur.start = z;
                        return n;
                    }
                    if(atEnd) break;
                    // An equal byte is tried before the '+' check, so a literal '+' in the name
                    // also matches.
                    if(name[z] == x[y]) {
                        ++z;
                    } else {
                        if (x[y] == '+') {
                            while (z < end && name[z] != '/') ++z;
                        } else {
                            break;
                        }
                    }
                    ++y;
                }
            }
        }
        // Reached on a null node, an exhausted topic or any mismatch; the cursor is then left
        // where it was.
        return null;
    }

    // 为每个已注册的订阅重建完整的 topic filter，并按 packetId 收集到 target 中
    public static void collectSubscriptions(SplashScreenController subs, TopicSegment prefix,
                                     boolean insertWildcard, TreeMap target) {
        // Walks from reclaimable through next, the opposite direction to the notify and
        // unsubscribe loops.
        TopicSubscription node = (TopicSubscription) subs.reclaimable;
        boolean wildcard = false;
        while(node != null) {
            byte options = node.qos;
            if(node.registered) {
                byte[] base = node.topicFilter;
                // 没有 topicFilter 的订阅只收集第一个
                if(base != null || !wildcard) {
                    if(base == null) wildcard = true;
                    // Example: base "a", prefix "b/c" and insertWildcard give 2 + 3 + 2 = 7 bytes,
                    // building "a/b/c/#".
                    int size = (base == null ? 0 : base.length + 1)
                            + (prefix == null ? 0 :  prefix.bytes.length)
                            + (!insertWildcard ? 0 :  (prefix == null ? 0 : 1) + 1);
                    byte[] filter = new byte[size];
                    int i = 0;
                    if(base != null) {
                        System.arraycopy(base, 0, filter, 0, base.length);
                        filter[base.length] = '/';
                        i += base.length + 1;
                    }
                    if(prefix != null) {
                        byte[] lit = prefix.bytes;
                        System.arraycopy(lit, 0, filter, i, lit.length);
                        i += lit.length;
                    }
                    if(insertWildcard) {
                        if(prefix != null) filter[i++] = '/';
                        filter[i] = '#';
                    }
                    int defaultFlags = TopicFilter.defaultFlags;
                    TopicFilter parsed = null;
                    // An empty, oversized or rejected filter leaves parsed null, yet a Subscriber
                    // is still added for it.
                    if(size != 0 && size <= 0xFFFF && !PropertyBlock.isInvalid(filter)) {
                        boolean shared = size >= 7;
                        for(int k = 0; shared && k < 7; k++) {
                            if(filter[k] != "$share/".charAt(k)) shared = false;
                        }
                        if(shared) {
                            // 共享订阅：组名中不能有 '#' 或 '+'，组名后必须还有 topic
                            boolean validGroup = true;
                            int k;
                            for(k = 7; k < size; k++) {
                                byte c = filter[k];
                                if(c == '/') break;
                                if(c == '#' || c == '+') {
                                    validGroup = false;
                                    break;
                                }
                            }
                            // The group must be non-empty, must end with '/', and must be followed
                            // by at least one byte. A filter such as "$share/g" with no '/' after
                            // the group fails because k equals size.
                            if(validGroup && k != 7 && k < size - 1) {
                                k++;
                                // A result of -1 from scan means the filter was rejected.
                                int levels = TopicFilter.scan(k, filter);
                                if(levels != -1) {
                                    SharedTopicFilter sharedFilter = new SharedTopicFilter(levels, filter);
                                    parsed = sharedFilter;
                                    // Records where the topic starts, just after the '/' that ends
                                    // the group.
                                    sharedFilter.topicStart = k;
                                }
                            }
                        } else {
                            int levels = TopicFilter.scan(0, filter);
                            if(levels != -1) parsed = new TopicFilter(levels, filter);
                        }
                    }
                    // Option bits: bits 0–1 give the QoS code, bit 2 is retain, bit 3 is
                    // discardOnLimitExceeded, and bits 4–5 select maxInflight.
                    QualityOfService qos = QualityOfService.fromCode(options & 3);
                    boolean retain = (options & 0b100) != 0;
                    int maxInflight = 0;
                    // Codes 0, 1 and 2 map to 1, 2 and 3; code 3 leaves maxInflight at 0.
                    switch((options & 0b0011_0000)>>4) {
                        case 0:
                            maxInflight = 1;
                            break;
                        case 1:
                            maxInflight = 2;
                            break;
                        case 2:
                            maxInflight = 3;
                            break;
                        case 3:
                            break;
                    }
                    boolean discardOnLimitExceeded = (options & 0b00001_000) != 0;
                    Subscriber s = new Subscriber(parsed, qos, retain, maxInflight, discardOnLimitExceeded);
                    ((List) target.computeIfAbsent(node.packetId, new NodeFactory(1))).add(s);
                }
            }
            node = (TopicSubscription) node.next;
        }
    }

    // 处理与 filter 和 packetId 相同的订阅：closeCurrent 为 false 时只标记为已注册，否则从 session 和列表中移除
    // 返回列表是否已空
    public static boolean unsubscribe(SplashScreenController subs, TopicFilter filter,
                               int packetId, boolean closeCurrent) {
        if(subs != null) {
            // Matching compares full filter bytes and requires the same packetId.
            byte[] base = filter.toBytes();
            TopicSubscription node = (TopicSubscription) subs.recentlyUsed;
            while(node != null) {
                if(node.packetId == packetId && Arrays.equals(base, node.topicFilter)) {
                    if(!closeCurrent) node.registered = true;
                    else {
                        Subscription s = node.session;
                        // The entry is detached from its session's links before it leaves the
                        // list.
                        if(s != null) s.links.removeLink(node.subscriber);
                        subs.removeLink(node);
                    }
                }
                node = (TopicSubscription) node.prev;
            }
            // A null list returns false, so the caller does not treat it as newly emptied.
            return subs.isEmpty();
        } else return false;
    }

    // 节点 segment 的剩余部分必须与游标处的 topic 完全相同并止于 '/' 或末尾；匹配成功时推进游标
    public static TopicNode matchExactSegment(TopicNode n, TopicCursor cur) {
        if (n != null) {
            TopicSegment seg = n.segment;
            if (!(seg instanceof LiteralSegment)) return n;
            LiteralSegment literal = (LiteralSegment) seg;
            byte[] b = literal.bytes;
            // k is the name position that corresponds to the end of the segment. For segment "a/b"
            // with firstEnd 1, cur.index 1 and name "a/b/c": k = 1 − 1 + 3 = 3, and name[3] is
            // '/'.
            int i = literal.firstEnd, j = cur.index, k = j - i + b.length;
            // The check that k is within the limit comes first, so cur.bytes[k] is read only
            // inside the name.
            if(k <= cur.limit && (k == cur.limit || cur.bytes[k] == '/') &&
                    userCenter.regionMatches(cur.bytes, j + 1, k, b, i + 1, b.length)) {
                cur.index = k;
                cur.start = k;
                return n;
            }
        }
        return null;
    }

    // 移除与 filter 相同的已注册订阅；session 的链接因此变空时结束该 session
    // 返回列表是否已空
    public static boolean completeUnsubscribe(SplashScreenController subs, TopicFilter next) {
        if(subs != null) {
            byte[] base = next.toBytes();
            TopicSubscription node = (TopicSubscription) subs.recentlyUsed;
            while(node != null) {
                // Unlike unsubscribe, packetId is ignored here, and only registered entries are
                // removed.
                if(Arrays.equals(base, node.topicFilter) && node.registered) {
                    Subscription s = node.session;
                    if(s != null) {
                        s.links.removeLink(node.subscriber);
                        if(node.session.links.isEmpty())
                            if(!node.session.completed) {
                                node.session.completed = true;
                                // A session with a downstream is told through onComplete;
                                // otherwise its completion is completed.
                                if(node.session.hasDownstream()) node.session.downstream.onComplete();
                                else node.session.completion.complete();
                            }
                    }
                    subs.removeLink(node);
                }
                node = (TopicSubscription) node.prev;
            }
            return subs.isEmpty();
        } else return false;
    }

    // 没有订阅的节点：无子节点时从父节点移除，只有一个子节点时与它合并
    public final void prune() {
        TopicNode n = this.parent;
        if(n != null && this.exactSubscribers == null && this.wildcardSubscribers == null) {
            TopicNode wc = this.multiLevelChild;
            boolean hasWildcardChild = wc != null;
            ChainedHashTable subs = this.children;
            boolean hasSubscriberChildren = subs != null;
            // A node that has both kinds of child, or several literal children, is left as it is.
            if(!hasWildcardChild && !hasSubscriberChildren) {
                // 没有子节点，从父节点移除
                if(this.segment.isWildcard()) n.multiLevelChild = null;
                else {
                    n.children.remove(this.segment);
                    if(n.children.size == 0) n.children = null;
                }
                // Removal can leave the parent empty, so pruning continues up the tree.
                this.parent.prune();
            } else if(hasWildcardChild && !hasSubscriberChildren) {
                // 合并
                TopicSegment combined = LiteralSegment.concat(this.segment, wc.segment);
                wc.parent = n;
                wc.segment = combined;
                if(combined.isWildcard()) n.multiLevelChild = wc;
                else n.children.add(wc);
            } else if(!hasWildcardChild && subs.size == 1) {
                // 合并
                TopicNode child = ((TopicNode) subs.first());
                // Rereads the parent, which was already checked to be non-null above.
                n = this.parent;
                TopicSegment combined = LiteralSegment.concat(this.segment, child.segment);
                child.parent = n;
                child.segment = combined;
                if(combined.isWildcard()) n.multiLevelChild = child;
                else n.children.add(child);
            }
        }
    }

    // 通知本节点的订阅者并返回 topic 下一段匹配到的子节点；
    // 两个子节点都匹配时，multiLevelChild 一侧用游标副本递归处理
    public final TopicNode match(TopicCursor cur, QosPublishBuilder publish) {
        // With topic levels left, only wildcardSubscribers fire; exactSubscribers fire only at the
        // end of the name.
        if(cur.hasNext()) {
            notifySubscribers(publish, this.wildcardSubscribers);
            cur.advance();
            TopicNode end = null;
            ChainedHashTable grandchildren = this.children;
            // The literal child is looked up by the cursor's current level after advancing.
            if(grandchildren != null) end = ((TopicNode) grandchildren.get(cur));
            TopicNode _switch = this.multiLevelChild;
            // With no literal hit, only the multi-level child is tried; when that child is null
            // too, the result is null.
            if(end == null) end = matchSingleLevel(_switch, cur);
            else if(_switch == null) end = matchSingleLevel(end, cur);
            else {
                byte[] b = cur.bytes;
                // The cursor is copied before either attempt, so both children are tried from the
                // same position.
                TopicCursor s1 = new TopicCursor(cur.start, b, cur.index, cur.limit);
                TopicNode t1 = matchSingleLevel(end, cur);
                // A failed attempt leaves cur unmoved, so the multi-level child can be tried with
                // it directly.
                if(t1 == null) end = matchSingleLevel(_switch, cur);
                else {
                    TopicNode t2 = matchSingleLevel(_switch, s1);
                    // The multi-level branch is walked to its end on the copy, notifying as it
                    // goes, while the caller continues down the literal branch.
                    if(t2 != null) do {
                        t2 = t2.match(s1, publish);
                    } while(t2 != null);
                    end = t1;
                }
            }
            return end;
        } else {
            notifySubscribers(publish, this.exactSubscribers);
            notifySubscribers(publish, this.wildcardSubscribers);
            return null;
        }
    }

    // 比较 node 的 segment 与游标处的 topic，在最后一个共同的 '/' 处把 node 拆成新的中间节点和原节点，并推进游标
    public final TopicNode splitSegment(TopicNode node, TopicCursor cur) {
        // Finds the longest shared prefix of the node's segment and the topic that ends on a level
        // boundary.
        TopicSegment seg = node.segment;
        if (seg instanceof LiteralSegment) {
            LiteralSegment literal = (LiteralSegment) seg;
            byte[] b = literal.bytes;
            int max = literal.firstEnd;
            byte[] name = cur.bytes;
            int split;
            if(cur.hasNext()) {
                // lastSlash starts at firstEnd, so with no shared later '/', the split falls at
                // the end of the first level.
                int mark = cur.index, pos = mark + 1, lastSlash = max;
                split = max + 1;
                while(true) {
                    boolean nameEnd = pos == cur.limit, segEnd = split == b.length;
                    if(!segEnd && !nameEnd) {
                        if(name[pos] == b[split]) {
                            if(b[split] == '/') {
                                mark = pos;
                                lastSlash = split;
                            }
                            ++pos;
                            ++split;
                            continue;
                        }
                    } else if((segEnd || b[split] == '/') && (nameEnd || name[pos] == '/')) {
                        mark = pos;
                        break;
                    }
                    // Example: segment "a/b/c" with firstEnd 1 against "a/b/d" at index 1
                    // mismatches on 'd'. It falls back to lastSlash 3, so cur.index becomes 3, p1
                    // becomes "a/b" and p2 becomes "c".
                    split = lastSlash;
                    break;
                }
                cur.index = mark;
                cur.start = mark;
            } else {
                // With no topic left, the split falls after the first level and the cursor does
                // not move.
                split = max;
            }
            TopicSegment p1;
            // When the whole segment matched, split equals the segment length, so the node is
            // returned unchanged.
            if(split == b.length) p1 = literal;
            else if(split == max) p1 = TopicSegment.of(b, 0, max);
            else p1 = new LiteralSegment(max, Arrays.copyOfRange(b, 0, split));
            if(p1 != literal) {
                int begin = split + 1, end = begin;
                while(end < b.length && b[end] != '/') ++end;
                if(end == b.length) end = b.length;
                // The remainder keeps a LiteralSegment only if it still spans several levels; a
                // single level is built with TopicSegment.of.
                TopicSegment p2 = end == b.length ? TopicSegment.of(b, begin, b.length) :
                        new LiteralSegment(end - begin, Arrays.copyOfRange(b, begin, b.length));
                // The new node is hung under this node, so this is expected to be the parent of
                // node.
                TopicNode insert = new TopicNode(this, p1);
                if(p1.isWildcard()) this.multiLevelChild = insert;
                else this.children.add(insert);
                node.parent = insert;
                node.segment = p2;
                if(p2.isWildcard()) insert.multiLevelChild = node;
                else {
                    insert.children = new ChainedHashTable(nodeCache);
                    insert.children.add(node);
                }
                // Returns the new intermediate node so the caller continues insertion from the
                // split point.
                node = insert;
            }
        }
        return node;
    }

    // 推进游标并查找与当前段完全匹配的子节点
    public final TopicNode matchNode(TopicCursor cursor) {
        // The current level is classified after the advance and decides which child slot is
        // searched.
        cursor.advance();
        return cursor.isWildcard() ? matchExactSegment(this.multiLevelChild, cursor) :
                this.children != null ? matchExactSegment(((TopicNode) this.children.get(cursor)), cursor) : null;
    }

}
