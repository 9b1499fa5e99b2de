// uu: Branch's BranchUniversalObject (io.branch.sdk.android:library, io.branch.indexing) under shortened names: a_2 is the object, a_2.b_2 its CONTENT_INDEX_MODE.
package uu

open class a_2 : io.branch.indexing.BranchUniversalObject() {
    typealias b_2 = io.branch.indexing.BranchUniversalObject.CONTENT_INDEX_MODE
}
