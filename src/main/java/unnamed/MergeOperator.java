/*
 * Two-argument merge functions chosen by mode, with one shared instance for each mode from 0 to 7.
 * Each invoke call branches on mode: some modes keep the first argument, others join lists,
 * combine fields or compare numbers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class MergeOperator extends ArityLambda implements ChannelUpdateListener {

    /**
     * Every instance is built with arity 2, matching the two-argument invoke.
     */
    public static final MergeOperator keepStringA = new MergeOperator(2, 0);
    public static final MergeOperator concatLists = new MergeOperator(2, 1);
    public static final MergeOperator keepFloat = new MergeOperator(2, 2);
    public static final MergeOperator keepStringB = new MergeOperator(2, 3);
    public static final MergeOperator keepBoolean = new MergeOperator(2, 4);
    public static final MergeOperator mergeB4 = new MergeOperator(2, 5);
    public static final MergeOperator coalesce = new MergeOperator(2, 6);
    public static final MergeOperator compareFloat = new MergeOperator(2, 7);

    public final int mode;

    public MergeOperator(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.mode) {
            case 0: {
                // Modes 0 and 3 return a unchanged; modes 2 and 4 do the same after a cast to
                // Float or Boolean.
                return a;
            }
            case 1: {
                List first = (List) a;
                List second = (List) b;
                // A non-null first list is copied and second is appended, so neither input
                // changes; a null first returns second itself.
                if (first != null) {
                    List merged = new ArrayList(first);
                    merged.addAll(second);
                    return merged;
                }
                return second;
            }
            case 2: {
                Float f1 = (Float) a;
                return f1;
            }
            case 3: {
                return a;
            }
            case 4: {
                Boolean b1 = (Boolean) a;
                return b1;
            }
            case 5: {
                NamedKey n1 = (NamedKey) a;
                NamedKey n2 = (NamedKey) b;

                // Each field takes n1's value when n1 and that field are non-null, otherwise n2's,
                // so name and key can come from different inputs.
                String name = n1 != null && n1.name != null ? n1.name : n2.name;
                KeyHolder key = n1 != null && n1.key != null ? n1.key : n2.key;

                return new NamedKey(name, key);
            }
            case 6: {
                return a != null ? a : b;
            }
            // Covers mode 7 and any other value. A missing VALUE counts as 0: p1 at 2.5 against a
            // p2 without one gives Float.compare(2.5, 0) = 1, returned boxed as an Integer.
            default: {
                PropertyHolder p1 = (PropertyHolder) a;
                PropertyHolder p2 = (PropertyHolder) b;
                Object fallback = 0.0f;

                Object v1 = p1.data.values.get(PropertyKeys.VALUE);
                float cs1 = ((Number) (v1 == null ? fallback : v1)).floatValue();
                Object v2 = p2.data.values.get(PropertyKeys.VALUE);

                return Float.compare(cs1, ((Number) (v2 != null ? v2 : fallback)).floatValue());
            }
        }
    }
}
