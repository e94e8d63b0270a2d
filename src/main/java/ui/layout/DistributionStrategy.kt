package ui.layout

interface DistributionStrategy {
    fun distribute(totalSize: Int, spacing: Int): ArrayList<Int>

    class EvenDistribution : DistributionStrategy {
        val count: Int = 2

        // Splits the size left after spacing into equal parts; the first parts take one extra each for the remainder.
        override fun distribute(totalSize: Int, spacing: Int): ArrayList<Int> {
            val availableSize = totalSize - (count - 1) * spacing
            // Example: totalSize 101 and spacing 10 leave 91, split as 46 and 45. A negative
            // remainder gives no part an extra unit.
            val baseSize = availableSize / count
            val remainder = availableSize % count

            val list = ArrayList<Int>(count)
            for (index in 0 until count) {
                list.add(baseSize + if (index < remainder) 1 else 0)
            }
            return list
        }

        // Equality depends only on count, which is always 2, so all instances compare equal.
        override fun equals(other: Any?): Boolean {
            return other is EvenDistribution && count == other.count
        }

        override fun hashCode(): Int {
            return -count
        }
    }
}
