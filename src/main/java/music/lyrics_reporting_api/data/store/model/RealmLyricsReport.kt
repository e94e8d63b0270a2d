/*
 * Converts a LyricsReport to and from a Realm-stored object. The LyricsType is kept as its
 * constant name in displayType and restored with valueOf, where an unknown or empty name becomes
 * NONE.
 */
package music.lyrics_reporting_api.data.store.model

import b10.LyricsReport
import app.lyrics2.LyricsType
import io.realm.RealmObject

/**
 * Realm model classes must be open so Realm can generate proxy subclasses. The field defaults give
 * the no-argument constructor Realm needs.
 */
open class RealmLyricsReport : RealmObject() {
    
    companion object{
        const val CLASS_NAME = "RealmLyricsReport"

        fun toRealm(item: LyricsReport): RealmLyricsReport {
            return RealmLyricsReport().apply {
                this.id = item.id
                this.trackId = item.trackId
                this.lyricsId = item.lyricsId
                this.date = item.date
                // Because the name is stored, renaming a LyricsType constant makes existing rows
                // read back as NONE.
                this.displayType = item.type.name
            }
        }
        
        fun fromRealm(item: RealmLyricsReport): LyricsReport {
            val lyricsType = try {
                LyricsType.valueOf(item.displayType)
            } catch (ex:IllegalArgumentException) {
                LyricsType.NONE
            }
            
            return LyricsReport(
                id = item.id,
                trackId = item.trackId,
                lyricsId = item.lyricsId,
                date = item.date,
                type = lyricsType
            )
        }
    }

    open var id:String = ""

    open var lyricsId:String = ""

    open var trackId:String = ""

    open var date:String = ""

    open var displayType:String = ""

}
