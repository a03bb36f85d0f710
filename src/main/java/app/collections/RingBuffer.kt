package app.collections

internal open class RingBuffer<T : Any> {
    private var head: Int = 0
    private var tail: Int = 0
    private var buffer: Array<Any?> = arrayOfNulls<Any?>(16)

    // Doubles the capacity and unwraps the elements so they start at index 0
    private fun grow() {
        val old = this.buffer
        val newSize = old.size shl 1
        val newBuffer = arrayOfNulls<Any?>(newSize)
        // With 16 slots and head 5, slots 5..15 move to 0..10 and slots 0..4 move to 11..15. tail
        // becomes 16.
        old.copyInto(newBuffer, destinationOffset = 0, startIndex = this.head, endIndex = old.size)
        old.copyInto(
            newBuffer,
            destinationOffset = old.size - head,
            startIndex = 0,
            endIndex = head
        )
        this.buffer = newBuffer
        head = 0
        tail = old.size
    }

    fun push(item: T) {
        this.buffer[tail] = item
        // The capacity is always a power of two, so masking wraps the index
        tail = (tail + 1) and (buffer.size - 1)
        // Only a full buffer wraps tail onto head, so head == tail otherwise always means empty.
        if (tail == head) {
            grow()
        }
    }

    fun isEmpty(): Boolean = head == tail

    fun pop(): T? {
        if (head == tail) return null
        val buf = this.buffer
        val res = buf[head]
        buf[head] = null
        head = (head + 1) and (buf.size - 1)
        // The cast holds because only push stores values, and it stores only T.
        return res as T
    }

    fun clear() {
        head = 0
        tail = 0
        // Keeps the capacity but drops references to old items.
        buffer = arrayOfNulls(buffer.size)
    }
}
