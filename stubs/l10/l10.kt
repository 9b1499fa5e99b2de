// l10: kotlinx.coroutines' MainDispatcherFactory (kotlinx.coroutines.internal) under a shortened name.
package l10

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
interface l_2 : kotlinx.coroutines.internal.MainDispatcherFactory
