/*
 * Models a nested table-of-contents entry that can flatten its whole subtree into one list.
 */
package com.altatro.epubkit.model

data class TOCItem(
    val id: Long?,
    val label: String?,
    val href: String?,
    val subitems: ArrayList<TOCItem>?,
    val cfi: String?,
    val location: FoliateLocation?,
) : Catalogue("", 0) {

    /**
     * 展平目录
     */
    fun loadAllToc(level:Int):ArrayList<TOCItem> {
        val result = ArrayList<TOCItem>()
        this.setLevel(level)
        this.setTitle(this.label?:"")
        // The node is added before its children, and each child is one level deeper, so a root at
        // level 0 with one child gives [root(0), child(1)].
        result.add(this)
        for (sub in this.subitems?: arrayListOf())
            result.addAll(sub.loadAllToc(level+1))
        return result
    }


}
