/*
 * Keeps a singly linked queue of Task nodes ordered by descending priority and plays its head
 * through the shared SpeechSynthesizer, one utterance at a time. speak wraps a message in a Task,
 * and enqueue inserts it and merges runs of priority-3 tasks. enqueue then starts playback when
 * idle or when a higher-priority task takes the head. Synthesizer callbacks drive progress.
 * onSpeechFinish, also reached from onError, pops the head and speaks the next one, while onStop
 * drops the whole queue. isSpeaking is the flag shared between enqueue and these callbacks.
 */
package app.speech

import com.baidu.tts.client.SpeechSynthesizer
import org.slf4j.LoggerFactory

class SpeechControl : SpeechLifecycle {
    private val logger = LoggerFactory.getLogger("SpeechControl")
    private val synthesizer: SpeechSynthesizer by lazy { SpeechSynthesizer.getInstance() }

    private var queue: Task? = null

    @Volatile
    private var isSpeaking: Boolean = false

    fun onQueueChanged(head: Task?) {}

    override fun speak(message: String?, priority: Int) {
        message?.let {
            val task = Task(it)
            task.order = 0
            task.priority = priority
            logger.info("onSpeechCreate：$task")
            enqueue(task)
        }
    }

    fun enqueue(task: Task?) {
        if (task == null) {
            return
        }
        var head = queue
        if (head == null) {
            //队列为空则直接插入
            head = task
            head.next = null
            queue = head
            speakNext(queue)
            return
        }
        //找到优先级适合的位置
        if (task.priority > head.priority) {
            //比当前队列优先级高则插入到头部
            isSpeaking = false
            task.next = head
            head = task
            queue = head
        } else {
            var prev: Task = head
            var p: Task? = head
            // Equal priorities are passed over, so a new task goes after existing ones of the same
            // level. For example, inserting 3 into [5,3,1] gives [5,3,3new,1].
            while (p != null && task.priority <= p.priority) {
                prev = p
                p = p.next
            }
            task.next = p
            prev.next = task
        }
        //合并相同优先级的任务（仅优先级为 3 时）
        var p = queue
        while (p != null) {
            var per = p.next
            // Each run of adjacent priority-3 nodes is folded into its first node with copyFrom,
            // and the rest are unlinked. In the example above, 3 and 3new become one node.
            while (per != null && per.priority == p.priority && p.priority == 3) {
                p.copyFrom(per)
                per = per.next
            }
            p.next = per
            p = per
        }
        onQueueChanged(queue)
        // While speaking, the head is restarted only if it has priority 3. Otherwise the current
        // utterance continues.
        if (isSpeaking) {
            if (queue?.priority == 3) {
                speakNext(queue)
            }
        } else {
            speakNext(queue)
        }
    }

    private fun speakNext(task: Task?) {
        if (task == null) {
            return
        }
        isSpeaking = true
        synthesizer.stop()
        // speak always sets order 0. Any other order logs an error and skips to the next node
        // without removing this one.
        when (task.order) {
            0 -> {
                synthesizer.speak(task.message)
            }
            else -> {
                logger.error("Speech State Error")
                isSpeaking = false
                speakNext(task.next)
            }
        }
    }

    override fun onSpeechStart(task: String?) {
        logger.info("onSpeechStart: $queue")
    }

    /**
     * The task argument is not consulted, and the head is always popped.
     */
    override fun onSpeechFinish(task: String?) {
        logger.info("onFinish :$queue")
        isSpeaking = false
        queue = queue?.next
        queue?.let { speakNext(it) }
    }

    override fun onStop() {
        logger.info("onStop")
        queue = null
        isSpeaking = false
    }

    override fun onError(task: String?, error: String?) {
        logger.error("onSpeechError：$error")
        onSpeechFinish(task)
    }

    companion object Factory {
        fun createControl(): SpeechControl {
            return SpeechControl()
        }
    }
}
