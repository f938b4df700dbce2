/*
 * Raises illegal argument unless t.a.n is set; otherwise, when qj0.V finds nothing for a, b passes
 * yk to J on the ac, and if it finds something, vx0.n runs instead.
 */
package unnamed

object cl3 {
    val a = fo4(rj0.m)

    suspend fun a(t: t92, yk: yk1) {
        if (t.a.n) {
            val wb = zm0.T(t)
            val pf = zm0.S(t).B as pf3
            if (qj0.V(pf, a) == null) {
                b(wb, yk)
                return
            }
            vx0.n()
            return
        }
        ErrorUtils.illegalArgument("establishTextInputSession called from an unattached node")
    }

    suspend fun b(wb: wb3, yk: yk1) {
        (wb as ac).J(yk)
    }
}
