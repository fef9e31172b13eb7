/*
 * Shows the details of one book search result inside a fragment. newInstance stores the book in
 * the arguments bundle under "BookDetails". onCreateView inflates and binds the layout, reads the
 * book back from those arguments, logs its fields and copies twelve of them into text views. The
 * fragment makes no network calls and keeps no state beyond the book and its views.
 */
package com.mivator.erasoft.mitraerp.screens.library;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivator.erasoft.mitraerp.R;
import com.mivator.erasoft.mitraerp.model.ReturnParams.LibraryReturnsParams;

/**
 * Fragment showing one search result's details, taken from the arguments set by newInstance.
 */
public class LibraryDescription extends Fragment {
    private static final String TAG = "LibraryDescription";
    /**
     * The book of this fragment, read from its arguments, which carry it across recreation.
     */
    LibraryReturnsParams.BookSearchResultBean book;
    View mainView;
    @BindView(R.id.txtAccessionNo)
    TextView txtAccessionNo;
    @BindView(R.id.txtAuthor)
    TextView txtAuthor;
    @BindView(R.id.txtLanguage)
    TextView txtLanguage;
    @BindView(R.id.txtMediaType)
    TextView txtMediaType;
    @BindView(R.id.txtPage)
    TextView txtPage;
    @BindView(R.id.txtPrice)
    TextView txtPrice;
    @BindView(R.id.txtStatus)
    TextView txtStatus;
    @BindView(R.id.txtSubjects)
    TextView txtSubjects;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtYEAR)
    TextView txtYEAR;
    @BindView(R.id.txtBk_condition)
    TextView txtBkCondition;
    @BindView(R.id.txtPublisher)
    TextView txtPublisher;
    String mes;


    /**
     * The framework recreates fragments through this no-argument constructor. The book then comes
     * from the restored arguments, not from any constructor parameter.
     */
    public LibraryDescription() {
    }

    /**
     * The book is put into args, so that it is carried across recreation.
     */
    static LibraryDescription newInstance(LibraryReturnsParams.BookSearchResultBean book){
        Bundle args = new Bundle();
        // This key must match the one read back in onCreateView.
        args.putSerializable("BookDetails", book);
        LibraryDescription fragment = new LibraryDescription();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the view for this fragment
         mainView= inflater.inflate(R.layout.fragment_library_description,container,false);
        // Binding must come before the setText calls below, which would otherwise reach null
        // fields.
        ButterKnife.bind(this,mainView);
        // getArguments() is null for a fragment built with the bare constructor, so this fragment
        // must be created through newInstance.
        book = (LibraryReturnsParams.BookSearchResultBean) getArguments().getSerializable("BookDetails");

        Log.d(TAG, "getLibraryDetails: book "+ book);
        // Each getter is called on book, so a null book throws here, before any view is filled.
        Log.d(TAG, "getLibraryDetails: Subject " + book.getSubjects());
        Log.d(TAG, "getLibraryDetails: Status " + book.getStatus());
        Log.d(TAG, "getLibraryDetails: author " + book.getAuthor());
        Log.d(TAG, "getLibraryDetails: Accession No. " + book.getAccessionNo());
        Log.d(TAG, "getLibraryDetails: Language " + book.getLanguage());
        Log.d(TAG, "getLibraryDetails: Publisher " + book.getPublisher());
        Log.d(TAG, "getLibraryDetails: Price " + book.getPrice());
        Log.d(TAG, "getLibraryDetails: Bk_Condition " + book.getBk_condition());
        Log.d(TAG, "getLibraryDetails: Publisher " +book.getPublisher());
        Log.d(TAG, "getLibraryDetails: Page " + book.getPage());
        Log.d(TAG, "getLibraryDetails: year " + book.getYEAR());

        // Each value is shown as the getter returns it, with no formatting. The twelve fields
        // match those shown by LibraryBookDesc.
        txtAccessionNo.setText(book.getAccessionNo());
        txtAuthor.setText(book.getAuthor());
        txtLanguage.setText(book.getLanguage());
        txtMediaType.setText(book.getMediaType());
        txtPage.setText(book.getPage());
        txtPrice.setText(book.getPrice());
        txtStatus.setText(book.getStatus());
        txtSubjects.setText(book.getSubjects());
        txtTitle.setText(book.getTitle());
        txtYEAR.setText(book.getYEAR());
        txtBkCondition.setText(book.getBk_condition());
        txtPublisher.setText(book.getPublisher());

        // The inflated root is returned for the framework to attach, because inflate was called
        // with attachToRoot set to false.
        return mainView;
    }

}
