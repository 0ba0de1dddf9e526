/*
 * Adapts a list of HomBookEntity into ranked rows for an AdapterView, showing the cover, title,
 * popularity count and a rank badge. getView builds every row from scratch. It also wires a click
 * listener that passes the row's book to the OnBookClickListener supplied at construction.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.readbook.R;
import com.app.readbook.bean.HomBookEntity;
import com.itheima.roundedimageview.RoundedImageView;

import java.util.List;

public class BookListAdapter extends BaseAdapter {
    public List<HomBookEntity> books;
    public OnBookClickListener listener;
    public LayoutInflater inflater;
    public Context context;

    public BookListAdapter(List<HomBookEntity> books, Context context, OnBookClickListener listener) {
        this.books = books;
        this.context = context;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested.
        return books == null ? 0 : books.size();
    }

    @Override
    public HomBookEntity getItem(int position) {
        return books.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a fresh row is inflated each time, so the holder is local to
        // this call and never stored as a tag.
        convertView = inflater.inflate(R.layout.item_rank_book,null);
        final ViewHolder holder = new ViewHolder();
        final HomBookEntity book = getItem(position);
        holder.titleView = convertView.findViewById(R.id.good_book_title);
        holder.numView = convertView.findViewById(R.id.good_book_num);
        holder.rankView = convertView.findViewById(R.id.book_rank);
        holder.titleView.setText(book.getName());
        holder.numView.setText(book.getNum() + "万人气");
        holder.coverView = convertView.findViewById(R.id.rank_cover);
        ImageLoader.with(context).load(book.getCover()).into(holder.coverView);
        // Positions 0 to 2, the top three, get the first badge image; every later row gets the
        // second.
        if (position<=2){
            holder.rankView.setBackgroundResource(R.mipmap.paihang);
        }else {
            holder.rankView.setBackgroundResource(R.mipmap.paihang2);
        }
        // Evaluation runs left to right, so the int sum happens first: position 0 shows "1" and
        // position 9 shows "10".
        holder.rankView.setText(position + 1 + "");
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored when no listener was given.
                if (null != listener) {
                    listener.onBookClick(book);
                }
            }
        });
        return convertView;
    }

    public class ViewHolder {
        public RoundedImageView coverView;
        public TextView titleView;
        public TextView rankView;
        public TextView numView;
    }

}
