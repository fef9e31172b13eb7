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
 * Fragment showing one search result's details, taken from a static field set by newInstance.
 */
public class LibraryDescription extends Fragment {
    private static final String TAG = "LibraryDescription";
    /**
     * The book of this fragment, read from its arguments, which carry it across recreation.
     */
    LibraryReturnsParams.BookSearchResultBean pos;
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


    public LibraryDescription() {
    }

    /**
     * The book is put into args, so that it is carried across recreation.
     */
    static LibraryDescription newInstance(LibraryReturnsParams.BookSearchResultBean position){
        Bundle args = new Bundle();
        args.putSerializable("BookDetails", position);
        LibraryDescription fragment = new LibraryDescription();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the view for this fragment
         mainView= inflater.inflate(R.layout.fragment_library_description,container,false);
        // Binding must happen before the setText calls below, which use the bound fields.
        ButterKnife.bind(this,mainView);
        pos = (LibraryReturnsParams.BookSearchResultBean) getArguments().getSerializable("BookDetails");

        Log.d(TAG, "getLibraryDetails: position "+ pos);
        // Each getter is called on pos, so a null pos throws here, before any view is filled.
        Log.d(TAG, "getLibraryDetails: Subject " + pos.getSubjects());
        Log.d(TAG, "getLibraryDetails: Status " + pos.getStatus());
        Log.d(TAG, "getLibraryDetails: author " + pos.getAuthor());
        Log.d(TAG, "getLibraryDetails: Accession No. " + pos.getAccessionNo());
        Log.d(TAG, "getLibraryDetails: Language " + pos.getLanguage());
        Log.d(TAG, "getLibraryDetails: Publisher " + pos.getPublisher());
        Log.d(TAG, "getLibraryDetails: Price " + pos.getPrice());
        Log.d(TAG, "getLibraryDetails: Bk_Condition " + pos.getBk_condition());
        Log.d(TAG, "getLibraryDetails: Publisher " +pos.getPublisher());
        Log.d(TAG, "getLibraryDetails: Page " + pos.getPage());
        Log.d(TAG, "getLibraryDetails: year " + pos.getYEAR());

        txtAccessionNo.setText(pos.getAccessionNo());
        txtAuthor.setText(pos.getAuthor());
        txtLanguage.setText(pos.getLanguage());
        txtMediaType.setText(pos.getMediaType());
        txtPage.setText(pos.getPage());
        txtPrice.setText(pos.getPrice());
        txtStatus.setText(pos.getStatus());
        txtSubjects.setText(pos.getSubjects());
        txtTitle.setText(pos.getTitle());
        txtYEAR.setText(pos.getYEAR());
        txtBkCondition.setText(pos.getBk_condition());
        txtPublisher.setText(pos.getPublisher());

        return mainView;
    }

}
