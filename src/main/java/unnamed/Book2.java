package unnamed;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One chapter of a book as kept on the device; content stays null until the chapter is fetched.
 */
@Entity(tableName = "TbBookChapter")
public class Book2 {
    /**
     * Room fills this on insert. The DAO finds a chapter by bookId and chapterId instead.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int bookId;
    public long chapterId;
    public String chapterName;
    public String chapterType;
    public String chapterTime;
    /**
     * What the chapter still costs the reader: 0 once bought or free.
     */
    public int chapterMoney;
    public String content;
    /**
     * Set from the server's buy flag when the row is first inserted. saveChapters never updates it
     * afterwards.
     */
    public boolean isbuy;
    public boolean ischeck;
    /**
     * Picked in the chapter list for download; not stored.
     */
    @Ignore
    public boolean selected;

    /**
     * Widens chapterMoney to long. For example, 12 becomes 12L.
     */
    public long getPrice() {
        return chapterMoney;
    }
}
