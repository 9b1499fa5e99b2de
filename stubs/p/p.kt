// p: androidx.arch.core's ArchTaskExecutor under a shortened name; f is its IO thread executor.
package p

import androidx.arch.core.executor.ArchTaskExecutor
import java.util.concurrent.Executor

object c_2 {
    @JvmField val f: Executor = ArchTaskExecutor.getIOThreadExecutor()
}
