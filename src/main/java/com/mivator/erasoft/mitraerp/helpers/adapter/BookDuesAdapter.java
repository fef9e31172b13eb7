/*
 * Lists books due for return, one row per book, with accession number, author, title and the due,
 * issued and returning dates. The six string lists run in parallel: index i in each list describes
 * the same book. Rows come from fragment_book_due_items. onBindViewHolder binds the adapter's own
 * TextView fields to the row and fills them from the lists. A row tap calls renewBook on the
 * listener with that row's position.
 */
package com.mivator.erasoft.mitraerp.helpers.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivator.erasoft.mitraerp.R;

import java.util.ArrayList;
import java.util.List;

public class BookDuesAdapter extends RecyclerView.Adapter<BookDuesAdapter.ViewHolder> {

    private Context mContext;
    private static final String TAG = "BookDuesAdapter";
    /**
     * The constructor replaces each of these initial empty lists with the caller's list, held by
     * reference rather than copied.
     */
    private List<String> accessionNo = new ArrayList<>();
    private List<String> author = new ArrayList<>();
    private List<String> title = new ArrayList<>();
    private List<String> dueDate = new ArrayList<>();
    private List<String> issuedDate = new ArrayList<>();
    private List<String> returningDate = new ArrayList<>();
    OnBookDuesListner monBookDuesListner;

    /**
     * These fields are reassigned on every onBindViewHolder call, so at any other time they point
     * at the views of the row bound last.
     */
    @BindView(R.id.txtAccessionNo)
    TextView txtAccessionNo;

    @BindView(R.id.txtAuthor)
    TextView txtAuthor;

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.txtDueDate)
    TextView txtDueDate;

    @BindView(R.id.txtIssuedDate)
    TextView txtIssuedDate;

    @BindView(R.id.txtReturningDate)
    TextView txtReturningDate;

    public BookDuesAdapter(List<String> accessionNo, List<String> author, List<String> title, List<String> dueDate, List<String> issuedDate, List<String> returningDate, OnBookDuesListner monBookDuesListner) {
        this.accessionNo = accessionNo;
        this.author = author;
        this.title = title;
        this.dueDate = dueDate;
        this.issuedDate = issuedDate;
        this.returningDate = returningDate;
        this.monBookDuesListner = monBookDuesListner;
    }

    @NonNull
    @Override
    public BookDuesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_book_due_items, parent, false);
        ViewHolder holder = new ViewHolder(view,monBookDuesListner);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BookDuesAdapter.ViewHolder holder, final int position) {
        // The setters below write to the adapter-level fields, bound here to the holder's row.
        ButterKnife.bind(this, holder.itemView);
        txtAccessionNo.setText(accessionNo.get(position));
        txtAuthor.setText(author.get(position));
        txtTitle.setText(title.get(position));
        txtDueDate.setText(dueDate.get(position));
        txtIssuedDate.setText(issuedDate.get(position));
        txtReturningDate.setText(returningDate.get(position));
    }

    @Override
    public int getItemCount() {
        // The count comes from the author list alone. Each of the other five lists must hold at
        // least as many entries, or get(position) in onBindViewHolder throws
        // IndexOutOfBoundsException.
        return author.size();
    }



    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnBookDuesListner mOnBookListner;

        public ViewHolder(@NonNull View itemView, OnBookDuesListner onBookDuesListner) {
            super(itemView);
             ButterKnife.bind(this, itemView);
             this.mOnBookListner = onBookDuesListner;
             itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is RecyclerView.NO_POSITION (-1) if the tap arrives while the adapter's
            // data is changing.
            mOnBookListner.renewBook(getAdapterPosition());
        }
    }

    public interface OnBookDuesListner {
        void renewBook(int position);
    }

}
