/*
 * Binds a list of comments to RecyclerView rows, showing nickname, content, vote counts, formatted
 * time, avatar and vote icons. Each row's two vote buttons report to an optional
 * CommentVoteListener with a vote kind and the comment id, but only for comments that have no vote
 * either way. The adapter keeps the caller's list object rather than a copy, so changes the caller
 * makes to it appear once the adapter is notified.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.readbook.R;
import com.app.readbook.bean.CommentListEntity;
import com.app.readbook.utils.Util;
import com.itheima.roundedimageview.RoundedImageView;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {
    /**
     * Same list object the constructor received; getItemCount and every bind read it directly.
     */
    public List<CommentListEntity.Comment> comments;

    public Context context;

    /**
     * Null until setListener is called; while null, vote taps do nothing.
     */
    public CommentVoteListener listener = null;

    /**
     * Stores the context used to inflate rows and load avatars.
     */
    public CommentAdapter(Context context, List<CommentListEntity.Comment> comments) {
        this.context = context;
        if (this.comments != null) {
            this.comments.clear();
        }
        this.comments = comments;
    }


    @Override
    public void onBindViewHolder(final CommentViewHolder holder, final int position) {
        holder.nicknameView.setText(comments.get(position).getNickname());
        holder.contentView.setText(comments.get(position).getContent());
        holder.badCountView.setText(comments.get(position).getBad_num());
        holder.goodCountView.setText(comments.get(position).getGood_num());
        holder.timeView.setText(Util.stampToDates(comments.get(position).getCreate_time()));

        ImageRequest<Drawable> request = ImageLoader.with(context)
                .load(comments.get(position).getAvatar());
        request.apply(ImageOptions.defaultOptions());
        request.into(holder.avatarView);
        // One pair of icons for bad-voted or not, one pair for good-voted or not.
        if (comments.get(position).getIs_bad()) {
            holder.badIconView.setImageResource(R.mipmap.iv_bzt);
        } else {
            holder.badIconView.setImageResource(R.mipmap.iv_bzt_no);
        }


        if (comments.get(position).getIs_good()) {
            holder.goodIconView.setImageResource(R.mipmap.iv_dz);
        } else {
            holder.goodIconView.setImageResource(R.mipmap.iv_dz_no);
        }
        // The handler captures the position passed to this bind, so a tap reads that index of
        // comments when it fires.
        holder.badButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null) {
                    // A vote is sent only when the comment has neither a bad nor a good vote; a
                    // comment whose is_good is true ignores both buttons.
                    if(!comments.get(position).getIs_bad()&&!comments.get(position).getIs_good()) {
                        // The bad button reports vote kind 2 and the good button kind 1, each with
                        // the comment's id.
                        listener.onVote(2,comments.get(position).getComment_id());
                    }
                }

            }

        });
        holder.goodButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null) {
                    if(!comments.get(position).getIs_bad()&&!comments.get(position).getIs_good()) {
                        listener.onVote(1,comments.get(position).getComment_id());
                    }

                }
            }

        });

    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows inflate from item_comment_list with attachToRoot false, because RecyclerView
        // attaches them itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_comment_list, parent, false);
        return new CommentViewHolder(view);
    }

    /**
     * Looks up each row view once when the holder is created, so binds only set values.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {
        public TextView nicknameView;
        public TextView timeView;
        public TextView contentView;
        public TextView badCountView;
        public TextView goodCountView;
        public ImageView badIconView;
        public ImageView goodIconView;
        public LinearLayout badButton;
        public LinearLayout goodButton;
        public RoundedImageView avatarView;

        public CommentViewHolder(View itemView) {
            super(itemView);
            nicknameView = itemView.findViewById(R.id.item_comment_list_tname);
            timeView = itemView.findViewById(R.id.item_comment_list_ttime);
            contentView = itemView.findViewById(R.id.item_comment_list_tcontent);
            badCountView = itemView.findViewById(R.id.item_comment_list_tbad);
            goodCountView = itemView.findViewById(R.id.item_comment_list_tgood);
            badIconView = itemView.findViewById(R.id.item_comment_list_ibad);
            goodIconView = itemView.findViewById(R.id.item_comment_list_igood);
            badButton = itemView.findViewById(R.id.item_comment_list_lbad);
            goodButton = itemView.findViewById(R.id.item_comment_list_lgood);
            avatarView = itemView.findViewById(R.id.item_comment_list_iavatar);
            RelativeLayout markLayout = itemView.findViewById(R.id.item_comment_list_markll);
        }
    }

    /**
     * Clicks read the field when they occur, so a later listener replaces the earlier one for all
     * rows.
     */
    public void setListener(CommentVoteListener listener){
        this.listener=listener;

    }


    @Override
    public int getItemCount() {
        // Requires a non-null list, since the size comes straight from it.
        return comments.size();
    }
}
