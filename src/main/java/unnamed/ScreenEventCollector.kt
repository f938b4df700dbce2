package unnamed

/** The screens' event collector under the name some observers give it: [ViewEventCollector], kind picking the branch. */
typealias ScreenEventCollector = ViewEventCollector
