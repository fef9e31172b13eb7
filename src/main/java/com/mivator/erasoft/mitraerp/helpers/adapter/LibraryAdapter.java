/*
 * Shows books in a RecyclerView, one library_item row each with title and author, and hands the
 * book of a tapped row to the callback given at construction. RecyclerView sizes the list from
 * getItemCount, inflates a row in onCreateViewHolder only when it has no spare one, and fills it
 * for a position in onBindViewHolder. One holder therefore shows many books as the list scrolls.
 * The list is read in place, by position, both when binding and when clicking.
 */
package com.mivator.erasoft.mitraerp.helpers.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivator.erasoft.mitraerp.R;
import com.mivator.erasoft.mitraerp.model.ReturnParams.LibraryReturnsParams;

import java.util.List;

public class LibraryAdapter extends RecyclerView.Adapter<LibraryAdapter.MyViewHolder> {
    private static final String TAG = "LibraryAdapter";
    /**
     * The caller's list, read in place: if the caller changes it, the adapter must be notified
     * before RecyclerView counts or binds again.
     */
    private final List<LibraryReturnsParams.BookSearchResultBean> books;
    Context context;
    CharSequence searchText;
    ErpCalBack callBack;

    public LibraryAdapter(List<LibraryReturnsParams.BookSearchResultBean> books, Context context, CharSequence searchText, ErpCalBack callBack) {
        this.books = books;
        this.context = context;
        this.searchText = searchText;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.library_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Log.d(TAG, "onBindViewHolder: ");
        holder.bookTitle.setText(books.get(position).getTitle());
        holder.bookAuthor.setText(books.get(position).getAuthor());
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    /**
     * Receives the book of the clicked row.
     */
    public interface ErpCalBack {
        void onCall(LibraryReturnsParams.BookSearchResultBean book);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView bookTitle;
        TextView bookAuthor;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            bookTitle = itemView.findViewById(R.id.bookTitle);
            bookAuthor = itemView.findViewById(R.id.bookAuthor);
            // The holder is its own listener, set once per row view; the book is looked up at
            // click time, so a recycled holder reports the book it now shows.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            callBack.onCall(books.get(getAdapterPosition()));
        }
    }
}
