/*
 * Holds either a segment or the ClosedMarker sentinel in one inline value; reading segment from
 * the marker throws.
 */
package app.collections

internal inline class SegmentOrClosed<out S : Segment<S>>(private val value: Any?) {
    val segment: S
        @Suppress("UNCHECKED_CAST")
        get() =
            if (value === ClosedMarker) error("Does not contain segment") else value as S

    val isClosedMarker: Boolean
        get() = value === ClosedMarker
}
