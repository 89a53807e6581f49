/*
 * Walks the change list in order and passes each entry's index to processOne for OLD_DATA or
 * processTwo for CHANGED; NO_CHANGE entries do nothing but still advance the index.
 */
package unnamed

suspend fun StepProcessor(
    steps: Array<ListChangeType>,
    processor: ResponseReader,
    target: ProcessTarget
) {
    var position = 0

    for (data in steps) {
        when (data) {
            ListChangeType.NO_CHANGE -> {

            }
            ListChangeType.OLD_DATA -> {
                processor.processOne(target, position)
            }
            ListChangeType.CHANGED -> {
                processor.processTwo(target, position)
            }
        }
        position++
    }
}
