package unnamed;

public interface HotWordClickListener {
    void onHotWordClick(int position);
}
