/*
 * A form for creating a book list: the user types a name and a recommendation line, picks one book
 * through AddSearchBookListActivity, then submits. Two TextWatchers copy each EditText into
 * bookListName and recommendWord and update a length counter. onActivityResult stores the picked
 * book's id, fraction and contents and shows its cover, and submitBookList validates all of this
 * before passing it to the presenter's createBookList. When the response carries a non-empty
 * booklist_id, onSuccess opens AddBookListDetilActivity for the new list and closes the form.
 */
package com.app.readbook.ui.activity.book;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.readbook.R;
import com.app.readbook.bean.AddBookEntity;
import com.app.readbook.bsae.BaseActivity;
import com.app.readbook.utils.StatusBarUtil;
import com.app.readbook.utils.StatusBarUtils;
import com.app.readbook.view.AddBookView;

import unnamed.AddBookListPresenter;
import unnamed.ApiResponse;
import unnamed.ImageLoader;
import unnamed.UserSession;

public class AddBookListActivity
        extends BaseActivity<AddBookListPresenter>
        implements AddBookView {

    /**
     * Set only from the picker's result extras and passed to createBookList without checks, so
     * they stay null until a book is chosen.
     */
    public String contents;
    public String fraction;
    /**
     * Copied from the name field on every edit; it stays null if the user never types, and
     * submitBookList rejects that.
     */
    public String bookListName;
    public String recommendWord;
    /**
     * Non-empty only after a successful pick; submitBookList's last check depends on it.
     */
    public String bookId;
    @BindView(R.id.ll_back)
    public LinearLayout ll_back;
    @BindView(R.id.texEditStatus)
    public TextView texEditStatus;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.editYjfk)
    public EditText editYjfk;
    @BindView(R.id.tv_edit_tjy)
    public TextView tv_edit_tjy;
    @BindView(R.id.edit_tjy)
    public EditText edit_tjy;
    @BindView(R.id.iv_book)
    public ImageView iv_book;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_booklist;
    }

    @Override
    public void initData() {
        setListeners();
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.c_fff));
        StatusBarUtils.setLightStatusBar(this, true);
    }

    @Override
    public AddBookListPresenter createPresenter() {
        return new AddBookListPresenter(this);
    }

    /**
     * Called from initData; every listener uses the bound view fields, so this must run after view
     * binding.
     */
    public final void setListeners() {
        iv_book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddBookListActivity.this, AddSearchBookListActivity.class);
                // Request code 100 is the code onActivityResult accepts for the picked book.
                AddBookListActivity.this.startActivityForResult(intent, 100);
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddBookListActivity.this.submitBookList(true);
            }
        });
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddBookListActivity.this.finish();
            }
        });
        editYjfk.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the current length against 15, e.g. "7/15" after seven
                // characters; this watcher truncates nothing and only shows a toast once the
                // length reaches 15 or more.
                AddBookListActivity.this.texEditStatus.setText(String.valueOf(editable.length()) + "/15");
                bookListName = editable.toString();
                if (editable.length() >= 15) {
                    AddBookListActivity.this.showToast("上限了，亲");
                }
            }
        });
        edit_tjy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same counter and limit as the name field, applied to the recommendation line.
                AddBookListActivity.this.tv_edit_tjy.setText(String.valueOf(editable.length()) + "/15");
                recommendWord = editable.toString();
                if (editable.length() >= 15) {
                    AddBookListActivity.this.showToast("上限了，亲");
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)  {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the earlier book, if any, in place.
        if (RESULT_OK == resultCode) {
            // A RESULT_OK reply under code 100 must carry an intent, because its extras are read
            // without a null check.
            if (requestCode == 100) {
                bookId = data.getStringExtra("bookid");
                fraction = data.getStringExtra("fraction");
                contents = data.getStringExtra("contents");
                // The cover goes into the same ImageView that opens the picker, so the chosen book
                // appears where the user tapped.
                ImageLoader.with(getApplicationContext())
                        .load(data.getStringExtra("cover"))
                        .into(iv_book);
            }
        }
    }

    @Override
    public void onSuccess(ApiResponse<AddBookEntity> result) {
        // A null or empty booklist_id counts as no list created: no toast, no navigation, and the
        // form stays open.
        if ((result.getData().getBooklist_id() != null) && (result.getData().getBooklist_id().length() != 0)) {
            showToast("书单创建成功");
            Intent intent = new Intent(this, AddBookListDetilActivity.class);
            // The new list's id is sent under "bookid", the extra AddBookListDetilActivity reads
            // as its list id.
            intent.putExtra("bookid", result.getData().getBooklist_id());
            startActivity(intent);
            finish();
        }
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast: login token,
     * name length 2..15, recommendation length 2..15, then a picked book. For example, a
     * 1-character name fails at the second check even when no book has been chosen.
     */
    public final void submitBookList(boolean createNew) {
        String token = UserSession.token;
        if ((token == null) || (token.length() == 0)) {
            showToast("请先登录");
            return;
        }
        if ((bookListName == null) || (bookListName.length() > 15) || (bookListName.length() < 2)) {
            showToast("请填写正确的书单名称");
            return;
        }
        if ((recommendWord == null) || (recommendWord.length() > 15) || (recommendWord.length() < 2)) {
            showToast("请填写正确的书单推荐语");
            return;
        }
        if ((bookId == null) || (bookId.length() < 1)) {
            showToast("请添加书籍");
            return;
        }
        // fraction and contents go through as the picker returned them and may be null.
        presenter.createBookList(bookListName, recommendWord, bookId, fraction, contents, true);
    }
}
