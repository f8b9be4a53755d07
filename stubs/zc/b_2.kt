// Stand-in under the shrunk name androidx/lifecycle/p0_2.kt (a merged library fragment) uses for the comparator of
// ZXing's Aztec encoder states by bit count (HighLevelEncoder picks the cheapest with it).
package zc

class b_2 : Comparator<e_2> {
    override fun compare(first: e_2, second: e_2) = first.bitCount - second.bitCount
}
