/*
 * Two-argument suspend block whose workType picks one of five jobs. Job 0 collects the
 * controller's updates into an ActivityLauncher. Job 1 handles one received value for a last-value
 * holder. Job 2 runs one fq3 command against a shared target, and job 3 starts collection of an
 * upstream into that target under a start rule. Any other type forwards tracker.i into a ra4
 * forwarder. create copies the captured slots into a new instance, and invoke casts its arguments,
 * calls create and runs invokeSuspend from label 0.
 */
package unnamed

import android.content.Context

/**
 * Suspend block shared by several flow operations; [workType] selects which one runs
 * and the four slots hold that operation's captured values.
 */
class CoroutineWork : a24, xl1 {
    /**
     * Resume point of the running job: 0 means not yet started, and each job uses its own higher
     * values (job 3 uses up to 4).
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction; it selects the branch taken in create, invoke and invokeSuspend.
     */
    @JvmField
    val workType: Int

    /**
     * Per job, this holds the Class to launch (0), the last-value holder (1), the shared target (2
     * and 3) or the table ids (other).
     */
    @JvmField
    val target: Any?

    @JvmField
    val extra: Any?

    @JvmField
    var source: Any? = null

    /**
     * Per job, this holds the controller (0), the holder kept across the emit (1), the command
     * (2), the start rule (3) or the collector (other).
     */
    @JvmField
    var subject: Any? = null

    /**
     * Sets workType 1, with target taking the last-value holder and extra the collector; create
     * fills source afterwards.
     */
    constructor(completion: gc0?, collector: fe1, lastValue: sc3) : super(2, completion) {
        workType = 1
        target = lastValue
        extra = collector
    }

    constructor(source: Any?, target: Any?, extra: Any?, completion: gc0?, workType: Int) : super(2, completion) {
        this.workType = workType
        this.source = source
        this.target = target
        this.extra = extra
    }

    constructor(
        subject: Any?,
        source: Any?,
        target: Any?,
        extra: Any?,
        completion: gc0?,
        workType: Int
    ) : super(2, completion) {
        this.workType = workType
        this.subject = subject
        this.source = source
        this.target = target
        this.extra = extra
    }

    /**
     * Each new instance starts at label 0. Job 1 stores the a20 argument's a field in source, jobs
     * 2 and other store the argument in subject, and jobs 0 and 3 ignore it.
     */
    override fun create(value: Any?, completion: gc0): gc0 {
        val extra = this.extra
        val target = this.target
        when (workType) {
            0 -> return CoroutineWork(
                subject as ConverterController,
                source as Context,
                target as Class<*>,
                extra as LaunchConfig,
                completion,
                0
            )
            1 -> {
                val lastValue = target as sc3
                val work = CoroutineWork(completion, extra as fe1, lastValue)
                work.source = (value as a20).a
                return work
            }
            2 -> {
                val work = CoroutineWork(source as ee1, target as wn2, extra, completion, 2)
                work.subject = value
                return work
            }
            3 -> return CoroutineWork(subject as iq3, source as ee1, target as wn2, extra, completion, 3)
            else -> {
                @Suppress("UNCHECKED_CAST")
                val work = CoroutineWork(source as oa4, target as IntArray, extra as Array<String>, completion, 4)
                work.subject = value
                return work
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = be4.a
        when (workType) {
            // Jobs 0 and other report suspension regardless, since on resume their branches only
            // throw.
            0 -> {
                (create(p1 as ne0, p2 as gc0) as CoroutineWork).invokeSuspend(unit)
                return oe0.COROUTINE_SUSPENDED
            }
            1 -> return (create(p1 as a20, p2 as gc0) as CoroutineWork).invokeSuspend(unit)
            2 -> return (create(p1 as fq3, p2 as gc0) as CoroutineWork).invokeSuspend(unit)
            3 -> return (create(p1 as ne0, p2 as gc0) as CoroutineWork).invokeSuspend(unit)
            else -> {
                (create(p1 as fe1, p2 as gc0) as CoroutineWork).invokeSuspend(unit)
                return oe0.COROUTINE_SUSPENDED
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var unit: Any? = be4.a
        val extra = this.extra
        val target = this.target
        val suspended = oe0.COROUTINE_SUSPENDED
        val currentLabel = label
        when (workType) {
            // Resuming at label 1 throws KotlinNothingValueException rather than completing.
            0 -> {
                var outcome: Any? = null
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        is2.w(result)
                        throw KotlinNothingValueException()
                    }
                    x5.g("call to 'resume' before 'invoke' with coroutine")
                } else {
                    is2.w(result)
                    val updates = (subject as ConverterController).updates
                    val launcher = ActivityLauncher(source as Context, target as Class<*>, extra as LaunchConfig)
                    label = 1
                    updates.collect(launcher, this)
                    outcome = suspended
                }
                return outcome
            }
            // An ordinary value is stored in lastValue.a and the job returns. A z10 value instead
            // rethrows an x10 cause if present, otherwise emits any pending lastValue.a; for
            // example, a stored 5 followed by a z10 without a cause emits 5, then lastValue.a
            // becomes bs2.c.
            1 -> {
                val received = source
                val lastValue: sc3
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        x5.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume after the emit, the holder parked in subject is the one reset
                    // below.
                    lastValue = subject as sc3
                    is2.w(result)
                } else {
                    is2.w(result)
                    lastValue = target as sc3
                    val failed = received is z10
                    if (!failed) {
                        lastValue.a = received
                    }
                    val collector = extra as fe1
                    if (!failed) {
                        return unit
                    }
                    val closed = if (received is x10) received else null
                    val cause = closed?.a
                    if (cause != null) {
                        throw cause
                    }
                    val pending = lastValue.a
                    if (pending != null) {
                        // The null marker stands for an emitted null value.
                        val emitted = if (pending === bs2.a) null else pending
                        source = null
                        subject = lastValue
                        label = 1
                        if (collector.emit(emitted, this) === suspended) {
                            return suspended
                        }
                    }
                }
                lastValue.a = bs2.c
                return unit
            }
            // Job 2 acts on the command's ordinal. Ordinal 0 collects upstream into shared, 1 does
            // nothing, and 2 calls shared.c() when extra is mp3.a and shared.e(extra) otherwise;
            // any other ordinal ends in qa3.z().
            2 -> {
                val shared = target as wn2
                val command = subject as fq3?
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        is2.w(result)
                        return unit
                    }
                    x5.g("call to 'resume' before 'invoke' with coroutine")
                } else {
                    is2.w(result)
                    // create stored the fq3 argument in subject, so it must be non-null on this
                    // first pass.
                    val ordinal = command!!.ordinal
                    if (ordinal == 0) {
                        val upstream = source as ee1
                        subject = null
                        label = 1
                        if (upstream.collect(shared, this) === suspended) {
                            unit = suspended
                        }
                        return unit
                    }
                    if (ordinal == 1) {
                        return unit
                    }
                    if (ordinal == 2) {
                        if (extra === mp3.a) {
                            shared.c()
                            return unit
                        }
                        shared.e(extra)
                        return unit
                    }
                    qa3.z()
                }
                return null
            }
            // Job 3 works from the start rule. hq3.b collects upstream into shared at once (label
            // 1). hq3.c first waits in qp0.p on (shared as n1).i() with a bg1 predicate (label 2),
            // then collects (label 3). Any other rule turns that value through started.a into
            // commands, each run by a job-2 block via sf1 and collected into dq2.a (label 4).
            3 -> {
                val upstream = source as ee1
                val started = subject as iq3
                val shared = target as wn2
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        is2.w(result)
                        return unit
                    }
                    // Labels 3 and 4 finish once their collection resumes, while label 2 falls
                    // through to start collecting.
                    if (currentLabel != 2) {
                        if (currentLabel != 3 && currentLabel != 4) {
                            x5.g("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        is2.w(result)
                        return unit
                    }
                    is2.w(result)
                } else {
                    is2.w(result)
                    if (started === hq3.b) {
                        label = 1
                        if (upstream.collect(shared, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    if (started !== hq3.c) {
                        val commands = zi2.m(started.a((shared as n1).i()))
                        // This block has no completion; create copies its slots into a new
                        // instance for every command it receives.
                        val block = CoroutineWork(upstream, shared, extra, null, 2)
                        label = 4
                        val transform = sf1(block, null)
                        val collected = zi2.d(t10(transform, commands, null, 0, null, 28, null), 0)
                            .collect(dq2.a, this)
                        if (collected === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    val subscriptionCount = (shared as n1).i()
                    val predicate = bg1(2, null)
                    label = 2
                    if (qp0.p(subscriptionCount, predicate, this) === suspended) {
                        return suspended
                    }
                }
                label = 3
                if (upstream.collect(shared, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            else -> {
                // When tracker.h.a(tableIds) returns true, the job first gets a context from xk0.a
                // (label 1) and runs an f8 block on it through r02.a0 (label 2). Either way, it
                // then hands a ra4 forwarder to tracker.i.a (label 3); the forwarder is built from
                // a fresh sc3, the collector, the names in extra and tableIds.
                val tableIds = target as IntArray
                val tracker = source as oa4
                val collector: fe1
                var context: Any? = null
                // This stays true only on the path that fetched a context, which the r02.a0 step
                // below needs.
                var syncNeeded = true
                when (currentLabel) {
                    0 -> {
                        is2.w(result)
                        collector = subject as fe1
                        if (tracker.h.a(tableIds)) {
                            subject = collector
                            label = 1
                            context = xk0.a(tracker.a, false, this)
                            if (context === suspended) {
                                return suspended
                            }
                        } else {
                            syncNeeded = false
                        }
                    }
                    1 -> {
                        collector = subject as fe1
                        is2.w(result)
                        context = result
                    }
                    2 -> {
                        collector = subject as fe1
                        is2.w(result)
                        syncNeeded = false
                    }
                    3 -> {
                        // A resume at label 3 only throws, so this job never returns a value after
                        // handing off to tracker.i.
                        try {
                            is2.w(result)
                            throw KotlinNothingValueException()
                        } catch (e: Throwable) {
                            tracker.h.b(tableIds)
                            throw e
                        }
                    }
                    else -> {
                        x5.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (syncNeeded) {
                    val sync = f8(tracker, null, 7)
                    subject = collector
                    label = 2
                    if (r02.a0(context as de0, sync, this) === suspended) {
                        return suspended
                    }
                }
                try {
                    val lastTables = sc3()
                    val invalidations = tracker.i
                    @Suppress("UNCHECKED_CAST")
                    val forwarder = ra4(lastTables, collector, extra as Array<String>, tableIds)
                    // subject is dropped before the final suspension, since no later label reads
                    // the collector from it.
                    subject = null
                    label = 3
                    invalidations.a(forwarder, this)
                    return suspended
                } catch (e: Throwable) {
                    // The observer is released whenever collection ends with an error.
                    tracker.h.b(tableIds)
                    throw e
                }
            }
        }
    }
}
