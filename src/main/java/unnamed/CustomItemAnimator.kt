package unnamed

/** The lists' item animator, as the screens cast it to turn change animations off: RecyclerView's SimpleItemAnimator. */
typealias CustomItemAnimator = androidx.recyclerview.widget.SimpleItemAnimator
