/*
 * Shows Comment records as cards with the author name, comment text and avatar, plus a reply
 * action that opens ReplyActivity for that comment. onCreateViewHolder inflates card_comment from
 * the parent's context, and the holder looks up its views once. onBindViewHolder fills those views
 * for each position. The adapter keeps the list reference it is given, so counting and binding
 * read whatever that list holds at the time.
 */
package com.dalmelin.freelivetvmovies.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.emi.cal.finance.planner.bitcloud.R;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.dalmelin.freelivetvmovies.ReplyActivity;
import com.dalmelin.freelivetvmovies.models.Comment;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    /**
     * The empty default is replaced by the constructor argument. A null argument makes
     * getItemCount throw.
     */
    private List<Comment> comments = new ArrayList<>();
    private Context context;


    public CommentAdapter(Context context, List<Comment> comments) {
        this.comments = comments;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        final Comment comment = comments.get(position);
        holder.name.setText(comment.getUserName());
        // The field named commentCount receives the comment body from getComment(), not a number.
        holder.commentCount.setText(comment.getComment());
        // Rewrites http to https before loading the image, and ic_avatar is passed to the loader
        // as its placeholder. A null image URL throws before any load starts.
        Picasso.get().load(comment.getUserImageUrl().replace("http:", "https:")).placeholder(R.drawable.ic_avatar).into(holder.profileImage);

        // The listener is replaced on every bind, so a recycled card opens replies for the comment
        // bound to it now. ReplyActivity receives the commentId and videoId extras.
        holder.replyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent goToNext = new Intent(context, ReplyActivity.class);
                goToNext.putExtra("commentId", comment.getCommentId());
                goToNext.putExtra("videoId", comment.getVideoId());
                context.startActivity(goToNext);
            }
        });
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_comment, parent, false);
        return new CommentViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {

        private TextView name;
        private View parent;
        private CircularImageView profileImage;
        private TextView commentCount;
        private TextView replyButton;

        public CommentViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            parent = itemView.findViewById(R.id.lyt_parent);
            profileImage = itemView.findViewById(R.id.profile_img);
            commentCount = itemView.findViewById(R.id.comments);
            replyButton = itemView.findViewById(R.id.tv_replay);
        }
    }
}
