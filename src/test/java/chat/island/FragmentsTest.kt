package chat.island

import java.net.InetSocketAddress
import java.net.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import unnamed.ComparatorBase
import unnamed.OffsetMatcher
import unnamed.ParameterizedKey
import unnamed.ReverseComparator
import unnamed.Route
import unnamed.RouteAddress
import unnamed.awaitAll
import unnamed.l03
import unnamed.n91

class FragmentsTest {
  private fun await(values: List<n91>): Result<List<Any?>>? {
    var result: Result<List<Any?>>? = null
    suspend { values.awaitAll() }.startCoroutine(Continuation(EmptyCoroutineContext) { result = it })
    return result
  }

  @Test
  fun awaitAllGivesEveryValueOrTheFirstFailure() {
    assertEquals(listOf(1, "two"), await(listOf(l03 { 1 }, l03 { "two" }))?.getOrThrow())
    assertEquals(emptyList<Any?>(), await(emptyList())?.getOrThrow())
    val failure = IllegalStateException("lost")
    assertEquals(failure, await(listOf(l03 { 1 }, l03 { throw failure }))?.exceptionOrNull())
  }

  @Test
  fun equalityReverseOrderAndOffsets() {
    val natural = object : ComparatorBase(0) {
      override fun compare(left: Any?, right: Any?) = (left as Int).compareTo(right as Int)
    }
    val reversed = ReverseComparator(natural)
    assertEquals(listOf(3, 2, 1), listOf(2, 3, 1).sortedWith(reversed))
    assertEquals(natural, reversed.reverse())

    val address = InetSocketAddress.createUnresolved("chat.example", 443)
    assertEquals(Route(RouteAddress("chat.example", 443), Proxy.NO_PROXY, address), Route(RouteAddress("chat.example", 443), Proxy.NO_PROXY, address))
    assertNotEquals(ParameterizedKey(true, listOf("a")), ParameterizedKey(false, listOf("a")))
    assertEquals(true, OffsetMatcher.INSTANCE.matchesOffset(100, 100))
  }
}
