/*
 * Robolectric unit tests for many helpers in the unnamed package. They cover coroutine awaiting,
 * comparators and value keys, hash-table removal, escaped bit reads, a once-only closeable and
 * batch flushing. They also cover font file checks, descriptor copies, a media extractor, the
 * default insets holder, wire-format messages, loaders and delegating sources, type guards, and
 * kind-switched suppliers, runnables, factories, posters and a crop coroutine. Each test builds
 * its objects directly and asserts the results it observes.
 */
package chat.island

import java.net.InetSocketAddress
import java.net.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import java.lang.ref.WeakReference
import org.junit.Assert.assertThrows
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotNull
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.concurrent.Executor
import unnamed.BatchFlushTask
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import expo.modules.imagepicker.CropImageContractOptions
import expo.modules.imagepicker.CropImageLauncher
import expo.modules.imagepicker.ImagePickerModule
import expo.modules.imagepicker.ImagePickerOptions
import unnamed.Base64
import unnamed.ByteSource
import unnamed.CropImageSuspendLambda
import unnamed.DataBuffer
import unnamed.DelegatingSource
import unnamed.EnumOrdinals
import unnamed.Feature
import unnamed.FeatureKey
import unnamed.FileAndUriLoader
import unnamed.FileAndUriLoaderFactory
import unnamed.HandlerHost
import unnamed.HolderState
import unnamed.HolderView
import unnamed.IoTimeout
import unnamed.MainThreadPoster
import unnamed.ModelLoader
import unnamed.ModelRegistry
import unnamed.PlainModel
import unnamed.PostListener
import unnamed.ProviderFactory
import unnamed.ReflectiveTypeGuard
import unnamed.Registry
import unnamed.ReleaseChannel
import unnamed.ResourceKey
import unnamed.StateUpdateRunnable
import unnamed.StaticTypeGuard
import unnamed.SwitchableSupplier
import unnamed.ThrowingBiConsumer
import unnamed.ToggleBase
import unnamed.ToggleModel
import unnamed.UpdatableState
import com.google.protobuf.CodedInputStream
import com.google.protobuf.CodedOutputStream
import unnamed.ExecutionPolicy
import unnamed.NestedProto
import unnamed.ProtoMessage
import com.google.protobuf.ByteString
import com.google.protobuf.ExtensionRegistryLite
import unnamed.DeliveryMode
import unnamed.ExecutionPolicyType
import unnamed.InvalidWireMessageException
import unnamed.WireInput
import unnamed.WireOutput
import unnamed.ColorEdges
import unnamed.WindowInsetsCompatHolder
import unnamed.WindowInsetsState
import unnamed.StreamInput
import unnamed.SwitchingExtractor
import unnamed.TrackFormat
import unnamed.TrackSink
import unnamed.TrackWriter
import unnamed.UnseekableMap
import unnamed.BatchScheduler
import unnamed.BitReader
import unnamed.FileFontSource
import unnamed.InnerCopyTypeParameter
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import unnamed.PendingItem
import unnamed.BitstreamParser
import unnamed.ComparatorBase
import unnamed.HashTableOps
import unnamed.NullElementChecker
import unnamed.OnceCloseable
import unnamed.OwnerRef
import unnamed.ParentScope
import unnamed.Hashing
import unnamed.OffsetMatcher
import unnamed.ParameterizedKey
import unnamed.ReverseComparator
import unnamed.Route
import unnamed.RouteAddress
import unnamed.awaitAll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

@RunWith(RobolectricTestRunner::class)
class UnnamedPackageTest {
  /**
   * Each value is a lazily started async job on the Unconfined dispatcher, so it runs on the
   * calling thread only once awaited. SupervisorJob keeps one failing job from cancelling the
   * scope.
   */
  private fun lazy(block: () -> Any?) = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined).async(start = CoroutineStart.LAZY) { block() }

  private fun await(values: List<Deferred<*>>): Result<List<Any?>>? {
    var result: Result<List<Any?>>? = null
    // startCoroutine runs the block at once. With unconfined jobs it completes before returning,
    // so result is already set; it would stay null if the block suspended.
    suspend { values.awaitAll() }.startCoroutine(Continuation(EmptyCoroutineContext) { result = it })
    return result
  }

  @Test
  fun awaitAllGivesEveryValueOrTheFirstFailure() {
    assertEquals(listOf(1, "two"), await(listOf(lazy { 1 }, lazy { "two" }))?.getOrThrow())
    assertEquals(emptyList<Any?>(), await(emptyList())?.getOrThrow())
    val failure = IllegalStateException("lost")
    // The first job succeeds and the second throws, so the whole await fails with that same
    // exception.
    assertEquals(failure, await(listOf(lazy { 1 }, lazy { throw failure }))?.exceptionOrNull())
  }

  @Test
  fun equalityReverseOrderAndOffsets() {
    val natural = object : ComparatorBase(0) {
      override fun compare(left: Any?, right: Any?) = (left as Int).compareTo(right as Int)
    }
    val reversed = ReverseComparator(natural)
    // The reversed comparator sorts 2, 3, 1 into descending order, and reversing it again gives an
    // object equal to the natural comparator.
    assertEquals(listOf(3, 2, 1), listOf(2, 3, 1).sortedWith(reversed))
    assertEquals(natural, reversed.reverse())

    val address = InetSocketAddress.createUnresolved("chat.example", 443)
    // Two routes built from equal parts compare equal, which shows Route and RouteAddress use
    // value equality.
    assertEquals(Route(RouteAddress("chat.example", 443), Proxy.NO_PROXY, address), Route(RouteAddress("chat.example", 443), Proxy.NO_PROXY, address))
    // Keys that differ only in the boolean are not equal.
    assertNotEquals(ParameterizedKey(true, listOf("a")), ParameterizedKey(false, listOf("a")))
    assertEquals(true, OffsetMatcher.INSTANCE.matchesOffset(100, 100))
  }

  @Test
  fun hashTableRemovesAnEntryFromItsChain() {
    // A table size of 3 throws, while the 16 below is accepted.
    assertThrows(IllegalArgumentException::class.java) { HashTableOps.createTable(3) }
    val table = HashTableOps.createTable(16)
    val keys = arrayOf<Any?>("a", "b", "c")
    val links = IntArray(3)
    keys.forEachIndexed { i, key ->
      val bucket = Hashing.smearedHash(key) and 15
      // The bucket is the low four bits of the smeared hash, matching the mask 15. Each link keeps
      // the hash bits above the mask plus, in the low bits, the entry that held the bucket before,
      // so colliding keys form a chain.
      links[i] = (Hashing.smearedHash(key) and 15.inv()) or HashTableOps.readEntry(bucket, table)
      // Buckets hold the entry index plus one; removeEntry returns the zero-based index, which is
      // 1 for b and 2 for c.
      HashTableOps.writeEntry(bucket, i + 1, table)
    }
    assertEquals(1, HashTableOps.removeEntry("b", null, 15, table, links, keys, null))
    // Removing b a second time finds nothing and returns -1.
    assertEquals(-1, HashTableOps.removeEntry("b", null, 15, table, links, keys, null))
    assertEquals(2, HashTableOps.removeEntry("c", null, 15, table, links, keys, null))
  }

  @Test
  fun escapedValueAddsEachWiderFieldAndNeedsItsBits() {
    // 2 bits 11 (all set) escape to 8 bits 00000101: 3 + 5.
    assertEquals(8, BitstreamParser.readEscapedValue(BitReader(byteArrayOf(0xC1.toByte(), 0x40)), 2, 8, 16))
    // With no second byte, only six bits follow the escape, fewer than the eight needed, so the
    // read gives -1.
    assertEquals(-1, BitstreamParser.readEscapedValue(BitReader(byteArrayOf(0xC1.toByte())), 2, 8, 16))
    // The null element in the array makes the check throw NullPointerException.
    assertThrows(NullPointerException::class.java) { NullElementChecker.requireNonNullElements(2, arrayOf("a", null)) }
  }

  @Test
  fun onceCloseableClosesOnceAndDropsItsOwner() {
    val parent = ParentScope()
    var closed = 0
    val once = OnceCloseable(parent).apply { addCloseTask { closed++ } }
    once.close()
    // The second close runs no task, so closed stays at 1.
    once.close()
    assertEquals(1, closed)
    val owned = OnceCloseable(parent, OwnerRef())
    owned.close()
    // Closing clears the owner held in the weak guard, and the parent scope is left with no open
    // children.
    assertNull((owned.guard as WeakReference<*>).get())
    assertEquals(emptyList<Any>(), parent.open)
  }

  @Test
  fun batchRunHandsEachPendingItemToOneRun() {
    val processed = ArrayList<Pair<PendingItem?, Int>>()
    // The executor runs each task on the calling thread, so both flushes finish before the
    // assertions run.
    val scheduler = BatchScheduler(Executor { it.run() }) { item, status -> processed.add(item to status) }
    val item = PendingItem()
    scheduler.pendingItem = item
    scheduler.pendingStatus = 2
    // Two flush runs of different kinds share the one pending item. Only one of them passes it on,
    // after which the item is released and the pending slot is cleared.
    BatchFlushTask(scheduler, 1).run()
    BatchFlushTask(scheduler, 0).run()
    assertEquals(listOf(item to 2), processed)
    assertEquals(true, item.released)
    assertNull(scheduler.pendingItem)
  }

  @Test
  fun fontBufferIsMappedOnlyForAFontFile() {
    // The .ttf file begins with bytes 0, 1, 0, 0, the TrueType version tag, and is padded after
    // that; the .txt file holds plain text.
    val font = File.createTempFile("font", ".ttf").apply { writeBytes(byteArrayOf(0, 1, 0, 0, 0, 3) + ByteArray(10)) }
    val text = File.createTempFile("font", ".txt").apply { writeText("not a font file") }
    assertNotNull(FileFontSource(font).mapFontBuffer())
    assertNull(FileFontSource(text).mapFontBuffer())
  }

  @Test
  fun innerCopyShiftsTheIndexAndNamesItsContainer() {
    // A dynamic proxy implements the descriptor: getIndex answers 1 and any other method answers
    // T.
    val original = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TypeParameterDescriptor::class.java)) { _, method, _ ->
      if (method.name == "getIndex") 1 else "T"
    } as TypeParameterDescriptor
    // The container proxy answers null to every call, and the test checks only its identity.
    val container = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ClassifierDescriptorWithTypeParameters::class.java)) { _, _, _ -> null } as ClassifierDescriptorWithTypeParameters
    val copy = InnerCopyTypeParameter(original, container, 2)
    // The copy's index is the original's 1 plus the 2 passed in, which gives 3.
    assertEquals(3, copy.index)
    assertEquals(true, container === copy.getContainingDeclaration())
    // toString appends [inner-copy] to the original's name, T.
    assertEquals("T[inner-copy]", copy.toString())
  }

  @Test
  fun switchingExtractorGivesTextTrackOrOneJpegSample() {
    val formats = mutableListOf<TrackFormat>()
    val samples = mutableListOf<Int>()
    val sink = object : TrackSink {
      val types = mutableListOf<Int>()
      // Each track request records its type and returns a writer that records every format and
      // sample size it receives.
      override fun track(id: Int, type: Int): TrackWriter { types += type
        return object : TrackWriter {
          override fun format(format: TrackFormat) { formats += format }
          override fun sample(data: ByteArray, size: Int) { samples += size }
        }
      }
      override fun seekMap(seekMap: UnseekableMap) {}
      override fun endTracks() {}
    }
    val text = SwitchingExtractor(TrackFormat("text/x-foo", "subtitle"))
    text.init(sink)
    val textInput = StreamInput("hello".byteInputStream())
    // The text extractor's first read returns 0 and its second returns -1, the same value the JPEG
    // loop below stops on.
    assertEquals(listOf(0, -1), listOf(text.read(textInput, null), text.read(textInput, null)))
    val jpeg = SwitchingExtractor(1)
    val bytes = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 1, 2, 3)
    // Sniffing accepts input that starts with FF D8, the JPEG start marker, and rejects a GIF
    // header.
    assertEquals(true, jpeg.sniff(StreamInput(bytes.inputStream())))
    assertEquals(false, jpeg.sniff(StreamInput("GIF89a".byteInputStream())))
    jpeg.init(sink)
    val input = StreamInput(bytes.inputStream())
    // Reads repeat until -1, and the assertions show the five-byte input came out as a single
    // sample.
    while (jpeg.read(input, null) != -1) {}
    assertEquals(listOf(3, 4), sink.types)
    // The text track reports text/x-unknown even though the given format named text/x-foo; its
    // subtitle tag carries over.
    assertEquals(listOf("text/x-unknown" to "subtitle", "image/jpeg" to null), formats.map { it.mimeType to it.tag })
    assertEquals(listOf(5), samples)
  }

  @Test
  fun defaultInsetsHolderConsumesNothingAndComparesThroughItsGetters() {
    val host = WindowInsetsState()
    val holder = WindowInsetsCompatHolder(host)
    // Consuming the default holder hands back its host state object.
    assertEquals(host, holder.consumeWindowInsets())
    // Insetting by 1, 2, 3 and 4 gives the CONSUMED constant.
    assertEquals(WindowInsetsCompatHolder.CONSUMED, holder.inset(1, 2, 3, 4))
    assertEquals(ColorEdges.NONE, holder.gestureInsets)
    // Holders of different hosts are equal and hash alike, since equality goes through the getters
    // and the default getters return the same values.
    assertEquals(holder, WindowInsetsState().impl)
    assertEquals(holder.hashCode(), WindowInsetsState().impl.hashCode())
    val round = object : WindowInsetsCompatHolder(host) { override fun isRound() = true }
    // Overriding isRound alone is enough to make a holder unequal.
    assertNotEquals(holder, round)
  }

  @Test
  fun executionPolicyReadsKnownFieldsKeepsUnknownOnesAndWritesThemBack() {
    val bytes = java.io.ByteArrayOutputStream()
    // The hand-written input holds enum field 1, bytes field 2, bytes field 3 written twice, enum
    // field 4, and varint field 9, which the policy keeps as unknown data.
    CodedOutputStream.newInstance(bytes).apply {
      writeEnum(1, 1)
      writeByteArray(2, byteArrayOf(8, 7))
      writeByteArray(3, byteArrayOf(8, 1))
      writeByteArray(3, byteArrayOf(16, 2))
      writeEnum(4, 5)
      writeUInt32(9, 3)
      flush()
    }
    val policy = ExecutionPolicy(WireInput(CodedInputStream.newInstance(bytes.toByteArray())), ExtensionRegistryLite.getEmptyRegistry())
    assertEquals(ExecutionPolicyType.CALLS, policy.type)
    assertEquals(DeliveryMode.AT_MOST_ONCE, policy.delivery)
    assertEquals(1, policy.items.size)
    assertEquals(4, policy.options.serializedSize)
    assertEquals(true, policy.isInitialized)
    val written = ByteString.newOutput()
    val output = WireOutput.newInstance(written, 64)
    policy.writeTo(output)
    output.flush()
    // The written byte count must equal serializedSize, the length that a message field would put
    // in front of this message.
    assertEquals(policy.serializedSize, written.toByteString().size())
    val again = ExecutionPolicy(WireInput(written.toByteString().newCodedInput()), ExtensionRegistryLite.getEmptyRegistry())
    // Reparsing the written bytes gives the same type and the same unknown fields at both levels,
    // so unknown data survives the round trip.
    assertEquals(listOf(ExecutionPolicyType.CALLS, policy.unknownFields, policy.options.unknownFields),
      listOf(again.type, again.unknownFields, again.options.unknownFields))
    // This input declares a 5-byte field 2 but supplies only one byte, so parsing throws and the
    // exception carries the partly read policy.
    val broken = assertThrows(InvalidWireMessageException::class.java) { ExecutionPolicy(WireInput(CodedInputStream.newInstance(byteArrayOf(18, 5, 8))), ExtensionRegistryLite.getEmptyRegistry()) }
    assertEquals(true, broken.unfinishedMessage is ExecutionPolicy)
    val message = ProtoMessage.getDefaultInstance()
    assertEquals(listOf("", NestedProto.getDefaultInstance()), listOf(message.first, message.bytesA))
    // dynamicMethod 6 returns the default instance itself, while 4 returns some other object.
    assertEquals(message, message.dynamicMethod(6, null))
    assertNotEquals(message, message.dynamicMethod(4, null))
  }

  @Test
  fun keysLoadersAndSourcesHandOnWhatTheyHold() {
    val key = object : ResourceKey { override fun toString() = "k" }
    val feature = object : Feature { override fun toString() = "f" }
    assertEquals(FeatureKey(key, feature), FeatureKey(key, feature))
    // Equal keys hash alike, and a null feature makes a key unequal.
    assertEquals(FeatureKey(key, feature).hashCode(), FeatureKey(key, feature).hashCode())
    assertNotEquals(FeatureKey(key, feature), FeatureKey(key, null))
    assertEquals("FeatureKey{key=k, feature=f}", FeatureKey(key, feature).toString())
    val asked = mutableListOf<Pair<Class<*>, Class<*>>>()
    val registry = ModelRegistry { model, data -> asked += model to data; object : ModelLoader {} }
    val loader = FileAndUriLoaderFactory(org.robolectric.RuntimeEnvironment.getApplication(), String::class.java).build(registry) as FileAndUriLoader
    // Building the combined loader asks the registry first for a File loader and then for a Uri
    // loader, both with the requested data class.
    assertEquals(listOf(File::class.java to String::class.java, Uri::class.java to String::class.java), asked)
    assertEquals(String::class.java, loader.dataClass)
    var closed = false
    val timeout = IoTimeout()
    val inner = object : ByteSource {
      // The inner source reports reading every requested byte, so the delegate's read of 100 must
      // return 100.
      override fun read(sink: DataBuffer, byteCount: Long) = byteCount
      override fun timeout() = timeout
      override fun close() { closed = true }
      override fun toString() = "inner"
    }
    val source = object : DelegatingSource(inner) {}
    source.close()
    assertEquals(listOf(true, timeout, 100L), listOf(closed, source.timeout(), source.read(DataBuffer(), 100L)))
    assertEquals("(inner)", source.toString())
  }

  @Test
  fun guardsThrowForEveryCallAndRegisterWhenTheyLoad() {
    for (consumer in listOf(ThrowingBiConsumer.INSTANCE, ReflectiveTypeGuard.INSTANCE, StaticTypeGuard.INSTANCE)) {
      // Each guard throws NullPointerException for a null key and ClassCastException for a string
      // key with a null value.
      assertThrows(NullPointerException::class.java) { consumer.accept(null, null) }
      assertThrows(ClassCastException::class.java) { consumer.accept("key", null) }
    }
    // Loading the guard classes registers them, so the registry holds at least three entries.
    assertEquals(true, Registry.registered.size >= 3)
    // ToggleBase rejects a null argument at construction.
    assertThrows(NullPointerException::class.java) { object : ToggleBase(null) {} }
  }

  @Test
  fun suppliersRunnablesFactoriesAndPostersFollowTheirKind() {
    val state = object : HolderState() { override fun compute() = "computed" }
    // Kind 1 returns the state's computed value, and kind 0 returns a HolderView that wraps the
    // state.
    assertEquals("computed", SwitchableSupplier(state, 1).invoke())
    assertEquals(state, (SwitchableSupplier(state, 0).invoke() as HolderView).state)
    val updates = mutableListOf<Boolean>()
    val view = object : UpdatableState() { override fun update() { updates += forceUpdate } }
    StateUpdateRunnable(view, 0).run()
    StateUpdateRunnable(view, 2).run()
    // The recorded flags show that kind 0 updates without forcing and kind 2 forces.
    assertEquals(listOf(false, true), updates)
    assertEquals(true, (ProviderFactory(0).create(Any::class.java) as ToggleModel).enabled)
    assertEquals(true, ProviderFactory(1).create(Any::class.java) is PlainModel)
    // There is one ordinal slot per release channel, and the first slot holds 1.
    assertEquals(listOf(ReleaseChannel.values().size, 1), listOf(EnumOrdinals.ordinals.size, EnumOrdinals.ordinals[0]))
    // The alphabet ends with + and /, the standard Base64 pair.
    assertEquals("+/", String(Base64.ALPHABET).takeLast(2))
    val poster = MainThreadPoster(HandlerHost(Handler(Looper.getMainLooper())), object : PostListener {})
    poster.pending = true
    // The post runs on the main looper, and idling that looper clears the pending flag.
    poster.postToMainThread()
    org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle()
    assertEquals(false, poster.pending)
    val requests = mutableListOf<CropImageContractOptions>()
    val picker = ImagePickerModule(object : CropImageLauncher { override suspend fun launch(request: CropImageContractOptions): Any? { requests += request; return "first" } })
    val crop = CropImageSuspendLambda(picker, Uri.parse("file:///a.png"), ImagePickerOptions(), File("out.png"), Bitmap.CompressFormat.PNG)
    // The launcher is replaced after the lambda is built, and the result shows the coroutine used
    // the second one, so the lambda reads the module's launcher when it runs.
    picker.cropImageLauncher = object : CropImageLauncher { override suspend fun launch(request: CropImageContractOptions): Any? { requests += request; return "second" } }
    var result: Any? = null
    crop.startCoroutine(Continuation(EmptyCoroutineContext) { result = it.getOrThrow() })
    assertEquals("second", result)
    // Only one launch happens, and its request carries the image URI.
    assertEquals("file:///a.png", requests.single().uri)
  }
}
