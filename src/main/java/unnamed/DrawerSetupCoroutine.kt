package unnamed

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.calculator.resources.decimal.calculator.CalculatorActivity
import com.zenrolio.calculator.resources.decimal.view.CalculatorAlviTiaDrawerLayout
import com.zenrolio.foundation.android.components.drawer.DrawerTextItem
import com.zenrolio.foundation.android.userinteraction.drawer.LanviTecDrawerPlusAppListView
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Intrinsics

// Several suspend blocks share this class; [kind] selects the body that runs.
class DrawerSetupCoroutine : SuspendLambda, Function2<Any?, Continuation<Any?>, Any?> {
	/**
	 * Marks where the body selected by kind resumes. 0 is the first entry, and an unexpected value
	 * fails with the "resume before invoke" error.
	 */
	var label: Int = 0
	val kind: Int
	val captured: Any?
	var state: Any? = null

	constructor(captured: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
		this.kind = kind
		this.captured = captured
	}

	/**
	 * This form also stores state, for kinds that carry two captured values.
	 */
	constructor(state: Any?, captured: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
		this.kind = kind
		this.state = state
		this.captured = captured
	}

	/**
	 * Returns a new instance for each run. Only kinds 0 and 2 keep the call argument, storing it
	 * as state.
	 */
	override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
		val kind = this.kind
		val captured = this.captured
		when (kind) {
			0 -> {
				val coroutine = DrawerSetupCoroutine(captured as Resource2?, completion, 0)
				coroutine.state = value
				return coroutine
			}
			1 -> return DrawerSetupCoroutine(captured as CalculatorActivity?, completion, 1)
			2 -> {
				val coroutine = DrawerSetupCoroutine(captured as ChannelFlow<*>?, completion, 2)
				coroutine.state = value
				return coroutine
			}
			3 -> return DrawerSetupCoroutine(captured as QueueProcessor?, completion, 3)
			4 -> return DrawerSetupCoroutine(state as Function2<*, *, *>?, captured as ValueBox?, completion, 4)
			5 -> return DrawerSetupCoroutine(state as Flow<*>?, captured as ProducerScope<*>?, completion, 5)
			6 -> return DrawerSetupCoroutine(state as Function2<*, *, *>?, captured as SourceValue?, completion, 6)
			7 -> return DrawerSetupCoroutine(captured as SerialTaskQueue?, completion, 7)
			8 -> return DrawerSetupCoroutine(state as TaskOwner?, captured as PendingAction?, completion, 8)
			else -> return DrawerSetupCoroutine(state as KeySetLoader?, captured as Function0<*>?, completion, 9)
		}
	}

	override fun invoke(value: Any?, completion: Continuation<Any?>): Any? {
		// Runs on a fresh instance, so a label left by an earlier run is never reused.
		return (create(value, completion) as DrawerSetupCoroutine).invokeSuspend(Unit)
	}

	@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
	override fun invokeSuspend(result: Any?): Any? {
		val kind = this.kind
		val captured = this.captured
		when (kind) {
			0 -> {
				when (label) {
					0 -> {
						ResultKt.throwOnFailure(result)
						val collector = state as FlowCollector<Any?>
						val item = captured as Resource2
						// State is cleared before emitting, so the suspended instance no longer
						// references the collector.
						state = null
						label = 1
						if (collector.emit(item, this) === COROUTINE_SUSPENDED) {
							return COROUTINE_SUSPENDED
						}
					}
					1 -> ResultKt.throwOnFailure(result)
					else -> {
						Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				return Unit
			}
			1 -> {
				val activity = captured as CalculatorActivity
				val container: ScrollView
				val loaded: Any?
				when (label) {
					0 -> {
						ResultKt.throwOnFailure(result)
						container = activity.binding.drawerScroll
						val dispatcher = CoroutineDispatchers.background
						val task = SuspendTask(activity, container, null)
						// The ScrollView is kept in state so that it is still available after
						// resuming from the background load.
						state = container
						label = 1
						// The drawer layout is loaded on the background dispatcher, and the views
						// are wired only after it returns.
						loaded = CoroutineUtils.withContext(dispatcher, task, this)
						if (loaded === COROUTINE_SUSPENDED) {
							return COROUTINE_SUSPENDED
						}
					}
					1 -> {
						container = state as ScrollView
						ResultKt.throwOnFailure(result)
						loaded = result
					}
					else -> {
						Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				val layout = loaded as LinearLayout
				activity.binding.drawerLayout.setAlviTiaEnabled(true)
				val drawerLayout: CalculatorAlviTiaDrawerLayout = activity.binding.drawerLayout
				val apps = (activity.lanviTecApps as Collection<LanviTecApp>).toTypedArray()
				val appsCopy = apps.copyOf()
				val appList = appsCopy.asList()
				val items = ArrayList<LanviTecListItem>()
				for (i in 0 until appList.size) {
					val context: Context = drawerLayout.context
					val packageName = appList[i].info.packageName
					// The app itself is left out of the promoted list
					if (!PackageInfoHelper.getPackageInfo(context).packageName.equals(packageName)) {
						val app = appList[i]
						items.add(LanviTecListItem(app, null))
					}
				}
				val appListFlag = drawerLayout.appListFlag
				drawerLayout.prepareAlviTia()
				val appListView = drawerLayout.findViewById<LanviTecDrawerPlusAppListView>(R.id.cross_promotion_app_list)
				appListView.setItems(items, appListFlag)
				appListView.setDrawerItemClickListener(DrawerItemCallback(drawerLayout, 11))
				appListView.setOnClickListener(DrawerClickListener(drawerLayout, 3))
				container.addView(layout)
				val delegate = activity.drawerDelegate
				val root = activity.drawerBinding.root
				delegate.attach(root)
				activity.drawerBinding.secondItem.setOnClickListener(DrawerActionListener(activity, 0))
				activity.drawerBinding.sixthItem.setOnClickListener(DrawerActionListener(activity, 2))
				activity.drawerBinding.firstItem.setOnClickListener(DrawerActionListener(activity, 3))
				activity.drawerBinding.seventhItem.setOnClickListener(DrawerActionListener(activity, 4))
				activity.drawerBinding.fifthItem.setOnClickListener(DrawerActionListener(activity, 5))
				activity.drawerBinding.thirdItem.setOnClickListener(DrawerActionListener(activity, 6))
				activity.drawerBinding.fourthItem.setOnClickListener(DrawerActionListener(activity, 7))
				val firstFooterButton: View = activity.drawerBinding.footer.firstButton
				val firstAction = DrawerAction(activity, 4)
				firstFooterButton.setOnClickListener(DrawerActionClickListener(0, activity, firstAction))
				val fourthFooterButton: View = activity.drawerBinding.footer.fourthButton
				val secondAction = DrawerAction(activity, 5)
				fourthFooterButton.setOnClickListener(DrawerActionClickListener(0, activity, secondAction))
				val secondFooterButton: View = activity.drawerBinding.footer.secondButton
				val thirdAction = DrawerAction(activity, 6)
				secondFooterButton.setOnClickListener(DrawerActionClickListener(0, activity, thirdAction))
				val thirdFooterButton: View = activity.drawerBinding.footer.thirdButton
				val fourthAction = DrawerAction(activity, 2)
				thirdFooterButton.setOnClickListener(DrawerActionClickListener(0, activity, fourthAction))
				val rootLayout = activity.drawerBinding.root
				// Children of the drawer root pass through two filters. Every match is cast to
				// DrawerTextItem, so a match of any other type throws ClassCastException.
				val children = ViewChildSequence(rootLayout)
				val childFilter = ChildViewFilter.INSTANCE
				val filteredChildren = FilteringSequence(children, true, childFilter)
				val matcher = ViewMatcher(7)
				val drawerItems = FilteringSequence(filteredChildren, true, matcher)
				val iterator = FilteringIterator(drawerItems)
				while (iterator.hasNext()) {
					(iterator.next() as DrawerTextItem).setOnImmediateClickListener(DrawerActionListener(activity, 1))
				}
				return Unit
			}
			2 -> {
				when (label) {
					0 -> {
						ResultKt.throwOnFailure(result)
						val producerScope = state as ProducerScope<Any?>
						val flow = captured as ChannelFlow<Any?>
						state = null
						label = 1
						// Runs the channel flow's producer into the given scope.
						if (flow.collectTo(producerScope, this) === COROUTINE_SUSPENDED) {
							return COROUTINE_SUSPENDED
						}
					}
					1 -> ResultKt.throwOnFailure(result)
					else -> {
						Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				return Unit
			}
			3 -> {
				val processor = captured as QueueProcessor
				val iterator: MessageChannel.Iterator
				var hasNext: Any?
				when (label) {
					0 -> {
						ResultKt.throwOnFailure(result)
						iterator = processor.channel.Iterator()
						state = iterator
						label = 1
						// Label 1 waits on hasNext, and label 2 waits on the background processing
						// of one item. Both lead back to the same loop.
						hasNext = iterator.hasNext(this)
						if (hasNext === COROUTINE_SUSPENDED) {
							return COROUTINE_SUSPENDED
						}
					}
					1 -> {
						iterator = state as MessageChannel.Iterator
						ResultKt.throwOnFailure(result)
						hasNext = result
					}
					2 -> {
						iterator = state as MessageChannel.Iterator
						ResultKt.throwOnFailure(result)
						state = iterator
						label = 1
						hasNext = iterator.hasNext(this)
						if (hasNext === COROUTINE_SUSPENDED) {
							return COROUTINE_SUSPENDED
						}
					}
					else -> {
						Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				while (hasNext as Boolean) {
					val item = iterator.next() as QueuedItem
					state = iterator
					label = 2
					var processed = CoroutineUtils.withContext(CoroutineDispatchers.background, ProcessorTask(processor, item, null, 4), this)
					// Any result that is not a suspension is replaced by Unit, because only
					// suspension changes the control flow.
					if (processed !== COROUTINE_SUSPENDED) {
						processed = Unit
					}
					if (processed === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
					state = iterator
					label = 1
					hasNext = iterator.hasNext(this)
					if (hasNext === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				return Unit
			}
			4 -> {
				val output: Any?
				when (label) {
					0 -> {
						ResultKt.throwOnFailure(result)
						val block = state as Function2<Any?, Continuation<Any?>, Any?>
						val value = (captured as ValueBox).value
						label = 1
						// The block's result is returned unchanged, including COROUTINE_SUSPENDED.
						// The later resume then goes through label 1 and returns the resumed
						// value.
						output = block.invoke(value, this)
					}
					1 -> {
						ResultKt.throwOnFailure(result)
						output = result
					}
					else -> {
						Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
						output = null
					}
				}
				return output
			}
			5 -> {
				when (label) {
					0 -> {
						ResultKt.throwOnFailure(result)
						val flow = state as Flow<Any?>
						// Each upstream value is forwarded into the producer scope's channel.
						val collector = ChannelSendCollector(captured as ProducerScope<*>, 1)
						label = 1
						if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
							return COROUTINE_SUSPENDED
						}
					}
					1 -> ResultKt.throwOnFailure(result)
					else -> {
						Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				return Unit
			}
			6 -> {
				val transformed: Any?
				when (label) {
					0 -> {
						ResultKt.throwOnFailure(result)
						val transform = state as Function2<Any?, Continuation<Any?>, Any?>
						val input = ValueConverters.wrap(captured as SourceValue)
						label = 1
						transformed = transform.invoke(input, this)
						if (transformed === COROUTINE_SUSPENDED) {
							return COROUTINE_SUSPENDED
						}
					}
					1 -> {
						ResultKt.throwOnFailure(result)
						transformed = result
					}
					else -> {
						Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				return ValueConverters.unwrap(transformed as WrappedValue)
			}
			7 -> {
				val queue = captured as SerialTaskQueue
				when (label) {
					0 -> {
						ResultKt.throwOnFailure(result)
						// On entry at least one item must be counted as pending. Otherwise this
						// fails with "Check failed."
						if (queue.pending.count.get() <= 0) {
							Intrinsics.throwIllegalState("Check failed.")
							return null
						}
					}
					1 -> {
						val consumer = state as Function2<Any?, Continuation<Any?>, Any?>
						ResultKt.throwOnFailure(result)
						state = null
						label = 2
						if (consumer.invoke(result, this) === COROUTINE_SUSPENDED) {
							return COROUTINE_SUSPENDED
						}
						// Each consumed item decrements the pending count. For example, with a
						// count of 3 the loop receives and consumes three items and then returns.
						if (queue.pending.count.decrementAndGet() == 0) {
							return Unit
						}
					}
					2 -> {
						ResultKt.throwOnFailure(result)
						if (queue.pending.count.decrementAndGet() == 0) {
							return Unit
						}
					}
					else -> {
						Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				// Take queued items one at a time until none are pending
				while (true) {
					// Throws if the queue's scope has been cancelled, so nothing more is received
					// afterwards.
					CoroutineChecks.ensureActive(queue.scope.coroutineContext)
					val consumer = queue.consumer as Function2<Any?, Continuation<Any?>, Any?>
					val channel = queue.channel
					state = consumer
					label = 1
					val received = channel.receive(this)
					if (received === COROUTINE_SUSPENDED) {
						// Breaking out returns COROUTINE_SUSPENDED. The resume re-enters at label
						// 1 after a receive or at label 2 after a consume.
						break
					}
					state = null
					label = 2
					if (consumer.invoke(received, this) === COROUTINE_SUSPENDED) {
						break
					}
					if (queue.pending.count.decrementAndGet() == 0) {
						return Unit
					}
				}
				return COROUTINE_SUSPENDED
			}
			8 -> {
				when (label) {
					0 -> {
						ResultKt.throwOnFailure(result)
						val runner = (state as TaskOwner).runner
						val task = SuspendTask(captured as PendingAction, null, 7)
						label = 1
						// The pending action runs through the owner's serial runner, and this body
						// waits for it.
						if ((runner as SerialTaskRunner).run(task, this) === COROUTINE_SUSPENDED) {
							return COROUTINE_SUSPENDED
						}
					}
					1 -> ResultKt.throwOnFailure(result)
					else -> {
						Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				return Unit
			}
			else -> {
				val onComplete = captured as Function0<*>
				// onComplete runs exactly once, whether loading succeeds or throws. A failure is
				// rethrown after onComplete has run.
				var loaded: Any? = null
				when (label) {
					0 -> {
						ResultKt.throwOnFailure(result)
						try {
							val loader = state as KeySetLoader
							label = 1
							loaded = loader.loadKeys(this)
							if (loaded === COROUTINE_SUSPENDED) {
								return COROUTINE_SUSPENDED
							}
						} catch (e: Throwable) {
							onComplete.invoke()
							throw e
						}
					}
					1 -> {
						try {
							ResultKt.throwOnFailure(result)
							loaded = result
						} catch (e: Throwable) {
							onComplete.invoke()
							throw e
						}
					}
					else -> {
						Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				try {
					// A result that is neither a Set nor null fails this cast, and onComplete
					// still runs before the error propagates.
					val keys = loaded as Set<*>?
				} catch (e: Throwable) {
					onComplete.invoke()
					throw e
				}
				onComplete.invoke()
				return Unit
			}
		}
	}
}
