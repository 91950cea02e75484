package items

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * An entry of a multi-type list: its itemType picks the row layout (BRVAH's MultiItemEntity).
 */
interface ItemTypeProvider : MultiItemEntity
