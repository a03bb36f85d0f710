/*
 * Edits a task's content-requirement text along with a picture grid and an attachment list, then
 * saves them through ManuscriptViewModel. afterOnCreate fills the editor from intent extras, may
 * ask the view model for a saved draft, registers the two pickers and wires the click handlers.
 * Saving runs in stages: verifyContent first; then its observer either submits at once when only
 * remote items exist, or uploads the local pictures and files. After an upload, the upload
 * observer merges remote and new results and calls submitResult. The submit observer either shows
 * the masked text or posts the text on the event bus and finishes with the attachment key as the
 * result.
 */
package com.prilanor.android.homemodule.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.aop.login.PermissionAspect;

import app.manuscript.HideManuscriptAction;
import app.manuscript.ShowManuscriptAction;

import app.res.R;

import app.util2.ToastUtil2;

import app.util3.DensityUtilsKt;
import app.util3.InputLimitsKt;
import app.util3.NumberUtils;
import app.util3.TextUtilsKt;
import app.util3.ViewExtensionsKt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.common.adapter.GridAddPicAdapter;
import com.prilanor.android.common.adapter.flow.CustomFlowAdapter;
import com.prilanor.android.common.adapter.flow.FlowLayoutManager;
import com.prilanor.android.common.bean.TmpFileBean;
import com.prilanor.android.common.extensions.ActivityExtensions;
import com.prilanor.android.homemodule.contract.SelectFile;
import com.prilanor.android.homemodule.contract.SelectPic;
import com.prilanor.android.homemodule.ui.bean.TaskFile;
import com.prilanor.android.homemodule.ui.viewmodel.ManuscriptViewModel;
import com.prilanor.android.ibase.base.BaseActivity;
import com.prilanor.android.ibase.dialog.NewCommonDialogFragment;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.popup.CustomContentPopupArrowDown;
import com.prilanor.android.uikit.popup.CustomContentPopupArrowUp;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;

import kotlin.collections.CollectionsKt;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import permissionrequest.PermissionRequest;

import razerdp.basepopup.BasePopupWindow;

/**
 * 稿件种草要求编辑页
 */
@Route(path = "/manuscript/manuscriptRequest")
public final class ManuscriptRequestActivity extends JetPackBaseVMActivity<ManuscriptViewModel> {

    //默认文本
    public final String defaultBeforeInput = "指定话题：\n\n拍摄形式：\n\n背景音乐：\n\n内容要求：";
    /**
     * Baseline that isUserEdited compares against. It starts as the template and is replaced by
     * the cached article extra when one is passed in, so an unchanged cached article counts as
     * unedited.
     */
    public String defaultInputContent = defaultBeforeInput;

    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes. handleSelectedUri rejects only sizes strictly greater, so
     * a file of exactly this size is accepted.
     */
    public final long maxUploadFileSize = 5 * 1024 * 1024; //单个文件最大5M

    /**
     * When the sixth attachment is added, the add button is greyed and disabled. A delete that
     * brings the count below this value enables it again.
     */
    public final int maxUploadFileCount = 6; //最多6个附件

    /**
     * Both adapters stay null until initAddPicList and initUploadFileList run in afterOnCreate, so
     * the observers and isUserEdited rely on that setup having happened.
     */
    public GridAddPicAdapter addPicAdapter;
    public CustomFlowAdapter uploadFileAdapter;

    //选择文件回调
    public ActivityResultLauncher<Uri> selectPictureResultLauncher;
    /**
     * Both launchers are registered in initResultLaunchers and are always launched with a null
     * input.
     */
    public ActivityResultLauncher<Uri> selectFileResultLauncher;

    /**
     * Created lazily by _$_findCachedViewById and emptied by _$_clearFindViewByIdCache.
     */
    public HashMap<Integer, View> findViewCache;

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.act_manuscript_request;
    }

    @Nullable
    @Override
    public QDActionBar useQDActionBar() {
        // The action bar is resolved through the same view cache as every other view on this page.
        return (QDActionBar) _$_findCachedViewById(R.id.qdActionBar);
    }

    @NotNull
    @Override
    public String returnActionBarTitle() {
        return "种草要求";
    }

    @Override
    public void afterOnCreate() {
        // The cached article must be read before setText below and before any isUserEdited call,
        // because both rely on defaultInputContent.
        Intent intent = getIntent();
        if (intent != null) {
            String it = intent.getStringExtra("manuscript_cache_article");
            if (it != null) {
                defaultInputContent = it;
            }
        }
        // Caps the editor at 1000 characters; going over that calls MaxLengthWarningListener,
        // which shows a toast.
        InputLimitsKt.qdSetMaxLength((EditText) _$_findCachedViewById(R.id.etContent), 1000,
                MaxLengthWarningListener.INSTANCE);
        // The counter view shows the current length against the fixed text "1000". The length
        // callback it gets, ContentCountListener, does nothing.
        InputLimitsKt.addTextViewWatcher(
                (EditText) _$_findCachedViewById(R.id.etContent),
                (TextView) _$_findCachedViewById(R.id.tvContentLength),
                "1000",
                ContentCountListener.INSTANCE,
                Color.parseColor("#939393")
        );

        ((EditText) _$_findCachedViewById(R.id.etContent)).setText(defaultInputContent);
        // Runs after the editor is seeded, so when a remote draft arrives its nonempty text
        // replaces the seeded text.
        restoreDraftFromIntent();

        // Activity result launchers have to be registered while the activity is being created,
        // before it is started, so this stays in afterOnCreate.
        initResultLaunchers();
        initClickListeners();
        initAddPicList();
        initUploadFileList();
    }

    /**
     * Reads the draft key extra, which defaults to the empty string. A remote fetch is requested
     * only when the key is nonempty, and the reply is handled by the
     * getRemoteManuscriptRequestBean observer in registerDataObservers.
     */
    private void restoreDraftFromIntent() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        String key = "";
        if (bundle != null) {
            String value = bundle.getString("manuscript_cache_file_key", "");
            if (value != null) {
                key = value;
            }
        }
        if (!TextUtils.isEmpty(key)) {
            getJetPackBaseVM().getRemoteManuscriptRequest(key);
        }
    }

    private void initUploadFileList() {
        // The attachment list uses a flow layout, so file chips wrap onto new rows.
        uploadFileAdapter = new CustomFlowAdapter();
        ((RecyclerView) _$_findCachedViewById(R.id.rvUploadFile)).setLayoutManager(new FlowLayoutManager());
        ((RecyclerView) _$_findCachedViewById(R.id.rvUploadFile)).setAdapter(uploadFileAdapter);
        // Adding a file goes through b0, which asks for storage permissions before the file picker
        // can open.
        ViewExtensionsKt.setOnClick(_$_findCachedViewById(R.id.tvAddFile),
                new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        b0();
                        return Unit.INSTANCE;
                    }
                }
        );
        uploadFileAdapter.setOnDeleteListener(new Function0() {
            @Override
            public Object invoke() {
                updateAddFileState();
                return Unit.INSTANCE;
            }

            // Example: with 6 files, deleting one leaves 5, which is below 6, so the button turns
            // back to the active color and is enabled. At 6 or more nothing changes here.
            private void updateAddFileState() {
                if (uploadFileAdapter.getItemCount() < maxUploadFileCount) {
                    ((TextView) _$_findCachedViewById(R.id.tvAddFile))
                            .setTextColor(getResources().getColor(R.color.color_5657EF));
                    ((TextView) _$_findCachedViewById(R.id.tvAddFile)).setEnabled(true);
                }
            }
        });
    }

    private void initAddPicList() {
        // Starts with an empty list in a 4-column grid. Pictures are added by the picker callback
        // or by a remote draft.
        addPicAdapter = new GridAddPicAdapter();
        addPicAdapter.setDataList(new ArrayList<>());
        ((RecyclerView) _$_findCachedViewById(R.id.rvAddPic)).setLayoutManager(new GridLayoutManager(this, 4));
        ((RecyclerView) _$_findCachedViewById(R.id.rvAddPic)).setAdapter(addPicAdapter);
        // Tapping the adapter's add tile calls c0, the permission-checked route to the picture
        // picker.
        addPicAdapter.setAddNewSingleDataListener(
                new Function0() {
                    @Override
                    public Object invoke() {
                        c0();
                        return Unit.INSTANCE;
                    }
                }
        );
    }

    private void initClickListeners() {
        ViewExtensionsKt.setOnClick(_$_findCachedViewById(R.id.ivAddPicQuestion), new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // The popup is placed above the question icon at a fixed horizontal offset; see
                // showPopupArrowDown.
                showPopupArrowDown(_$_findCachedViewById(R.id.ivAddPicQuestion), "图片会紧跟着种草要求显示,最多添加4张图片");
                return Unit.INSTANCE;
            }
        });
        ViewExtensionsKt.setOnClick(_$_findCachedViewById(R.id.ivUploadFileQuestion), new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                showPopupArrowDown(_$_findCachedViewById(R.id.ivUploadFileQuestion),
                        "接单人可下载附件，附件最多上传6个，支持jpg、png、gif、mp3、txt ");
                return Unit.INSTANCE;
            }
        });
        ViewExtensionsKt.setOnClick(_$_findCachedViewById(R.id.tvExample), new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // Shows a filled-in sample of the template below the example link.
                showPopupArrowUp(_$_findCachedViewById(R.id.tvExample),
                        "指定话题：#星拍违禁词检测\n" +
                                "拍摄形式：形式不限\n" +
                                "背景音乐：不指定\n" +
                                "内容要求：\n" +
                                "1、视频星拍的违禁词检测功能\n" +
                                "2、评论区置顶：“下载星拍APP使用”"
                );
                return Unit.INSTANCE;
            }
        });
        ViewExtensionsKt.setOnClick(_$_findCachedViewById(R.id.tvSave), new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                String content = ((EditText) _$_findCachedViewById(R.id.etContent)).getText().toString();
                // Save is blocked when the text is empty or still equals the bare template
                // defaultBeforeInput. It does not compare against defaultInputContent, so an
                // unchanged cached article can still be saved.
                if (TextUtils.equals(content, defaultBeforeInput) || TextUtils.isEmpty(content)) {
                    ((TextView) _$_findCachedViewById(R.id.tvError)).setText("* 请输入种草要求");
                    ViewExtensionsKt.setVisible(_$_findCachedViewById(R.id.tvError), true);
                } else {
                    ViewExtensionsKt.setVisible(_$_findCachedViewById(R.id.tvError), false);
                    // Server-side checking comes back through the getVerifyContentBean observer,
                    // which decides whether to upload or submit.
                    getJetPackBaseVM().verifyContent(content);
                }
                return Unit.INSTANCE;
            }
        });
    }

    private void initResultLaunchers() {
        selectPictureResultLauncher = registerForActivityResult(
                new SelectPic(),
                uri -> {
                    // A null uri means the picker returned nothing, so nothing is added. Type 1
                    // applies the picture format check in handleSelectedUri.
                    if (uri != null) {
                        handleSelectedUri(uri, 1, new Function1<String, Unit>() {
                            @Override
                            public Unit invoke(String path) {
                                addPicAdapter.addNewData(path);
                                return Unit.INSTANCE;
                            }
                        });
                    }
                }
        );

        // Type 2 applies the wider attachment format check instead of the picture check.
        selectFileResultLauncher = registerForActivityResult(
                new SelectFile(),
                uri -> {
                    if (uri != null) {
                        handleSelectedUri(uri, 2, new Function1<String, Unit>() {
                            @Override
                            public Unit invoke(String path) {
                                // This check runs before addFile, so a count of 5 here means this
                                // file becomes the sixth. Example: 5 == 6 - 1, so the button is
                                // greyed and disabled, and then the count reaches 6.
                                if (uploadFileAdapter.getItemCount() == maxUploadFileCount - 1) {
                                    ((TextView) _$_findCachedViewById(R.id.tvAddFile))
                                            .setTextColor(getResources().getColor(R.color.color_CACACA));
                                    ((TextView) _$_findCachedViewById(R.id.tvAddFile)).setEnabled(false);
                                }
                                // The display name comes from the path, and the path is kept as
                                // the bean's key until upload.
                                String fileName = TextUtilsKt.getFileName(path);
                                TmpFileBean bean = new TmpFileBean(fileName, path);
                                uploadFileAdapter.addFile(bean);
                                return Unit.INSTANCE;
                            }
                        });
                    }
                }
        );
    }

    //文件选择结果
    private void handleSelectedUri(@NotNull Uri uri, int selectType, @Nullable Function1<? super String, Unit> func) {
        // Turns a picked uri into a local path and, if every check passes, hands that path to
        // func. An empty or unresolved path returns without any message. Type 1 uses the picture
        // rules and type 2 the attachment rules. Any other type skips the format check and only
        // the size check applies.
        String path = FileUtil.getPathFromUri(uri);
        if (path == null || TextUtils.isEmpty(path)) {
            return;
        }
        // The File object is used only for the size check further down.
        File file = new File(path);
        String fileType = FileUtil.getFileType(path);
        if (selectType == 1) {
            if (!getJetPackBaseVM().isRightPicType(fileType)) {
                new NewCommonDialogFragment.Builder(this)
                        .setTitle("图片格式仅支持如下，请重新上传")
                        .setContent("图片：JPG、PNG、GIF")
                        .setConfirmText("确定")
                        .setConfirmTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_ff2f2f2f))
                        .show();
                return;
            }
        }
        if (selectType == 2) {
            if (!getJetPackBaseVM().isRightFileType(fileType)) {
                new NewCommonDialogFragment.Builder(this)
                        .setTitle("文件格式仅支持如下，请重新上传")
                        .setContent("图片：JPG、PNG、GIF\n音频：MP3\n文档：TXT")
                        .setConfirmText("确定")
                        .setConfirmTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_ff2f2f2f))
                        .show();
                return;
            }
        }
        // Size is checked after format, so a large file of a wrong type shows the format dialog
        // and not this toast.
        if (FileUtil.getFileSize(file) > maxUploadFileSize) {
            ToastUtil2.Companion.show("文件大于5M，请重新选择");
            return;
        }
        // func is called only after every check has passed, so the adapters receive only accepted
        // paths.
        if (func != null) {
            func.invoke(path);
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses go through the same unsaved-changes prompt as confirmFinish.
        confirmFinish();
    }

    @Override
    public void confirmFinish() {
        // The page closes at once when nothing is edited. Otherwise a dialog appears; only its
        // confirm button finishes, and cancel keeps the page open.
        if (isUserEdited()) {
            //提示是否需要退出编辑
            new NewCommonDialogFragment.Builder(this)
                    .setTitle("确定返回？")
                    .setContent("编辑内容将不保存")
                    .setCancelText("取消")
                    .setConfirmText("确定")
                    .setConfirmTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_ff5657f0))
                    .setConfirmClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    })
                    .show();
        } else {
            finish();
        }
    }

    /**
     * Returns false only when the text equals defaultInputContent and both the picture and file
     * lists are null or empty. Example: text unchanged plus one picture gives a nonempty picList,
     * so the result is true.
     */
    private boolean isUserEdited() {
        if (TextUtils.equals(((EditText) _$_findCachedViewById(R.id.etContent)).getText().toString(),
                defaultInputContent)) {
            Collection<?> picList = addPicAdapter.getTotalDataList();
            if (picList == null || picList.isEmpty()) {
                Collection<?> fileList = uploadFileAdapter.getAllFiles();
                if (fileList == null || fileList.isEmpty()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Nullable
    @Override
    public Class<ManuscriptViewModel> getViewModelClass() {
        return ManuscriptViewModel.class;
    }

    @Override
    public void registerDataObservers() {
        //所有文件上传成功回调
        getJetPackBaseVM().getAllFileUploadedLiveData().observe(this, lists -> {
            // Closes the loading indicator that the verify observer opened before calling
            // uploadAll.
            hideLoading();
            // Index 0 holds the uploaded picture results and index 1 the uploaded file results.
            List<String> picList = lists[0];
            List<String> fileList = lists[1];

            List<String> uploadPicList = new ArrayList<>();
            // Pictures that were already remote go first, then the newly uploaded ones, so the
            // saved order is existing then new.
            uploadPicList.addAll(addPicAdapter.getRemotePicList());
            uploadPicList.addAll(picList);

            List<TmpFileBean> uploadFileBeans = new ArrayList<>();
            uploadFileBeans.addAll(uploadFileAdapter.getRemoteFiles());
            for (String it : fileList) {
                // Each uploaded file entry is one string split on a fixed delimiter literal. Piece
                // 0 becomes the key and piece 1 the name, in the same order as the
                // TmpFileBean(name, key) constructor.
                List<String> values = StringsKt.split(it, new String[]{"分隔号"}, false, 0);
                TmpFileBean bean = new TmpFileBean(values.get(1), values.get(0));
                uploadFileBeans.add(bean);
            }
            //调用保存接口
            String content = ((EditText) _$_findCachedViewById(R.id.etContent)).getText().toString();
            // Each picture path is passed through TextUtilsKt.encode before submit. The verify
            // observer applies the same encoding on its direct-submit path.
            Collection<String> picKeys = new ArrayList<>(uploadPicList.size());
            for (String path : uploadPicList) {
                picKeys.add(TextUtilsKt.encode(path));
            }
            List<String> picKeyList = CollectionsKt.toList(picKeys);
            Collection<TmpFileBean> fileBeans = new ArrayList<>(uploadFileBeans.size());
            for (TmpFileBean bean : uploadFileBeans) {
                // encodeFileKey rewrites the key on the bean it is given and returns that same
                // bean.
                fileBeans.add(encodeFileKey(bean));
            }
            // Its reply arrives in the getSubmitRes observer below.
            getJetPackBaseVM().submitResult(content, picKeyList, CollectionsKt.toList(fileBeans));
        });
        //保存结果
        getJetPackBaseVM().getSubmitRes().observe(this, result -> {
            // A violation flag of 1 puts the server's masked text into the editor and keeps the
            // page open so the user can save again. Any other value counts as success.
            if (result.getTaskContentIsViolate() == 1) {
                ((EditText) _$_findCachedViewById(R.id.etContent)).setText(result.getTaskContent());
                ((TextView) _$_findCachedViewById(R.id.tvError)).setText("* 违规内容已用*替换");
                ViewExtensionsKt.setVisible(_$_findCachedViewById(R.id.tvError), true);
            } else {
                ViewExtensionsKt.setVisible(_$_findCachedViewById(R.id.tvError), false);
                LiveEventBus.get("home_change_tougao_article").post(
                        ((EditText) _$_findCachedViewById(R.id.etContent)).getText().toString());
                //保存成功，即将返回上页
                ToastUtil2.Companion.show("保存成功，即将返回上页");
                // The 2000 ms delay lets the toast show before the page closes. setResult runs
                // inside the delay, so the caller gets RESULT_OK together with the attachment key.
                ActivityExtensions.safePostDelayed(this, 2000L, new Function0() {
                    @Override
                    public Object invoke() {
                        setResult(Activity.RESULT_OK, new Intent().putExtra(
                                "manuscript_cache_file_key",
                                result.getTaskAttachmentKey()
                        ));
                        finish();
                        return Unit.INSTANCE;
                    }
                });
            }
        });
        //保存前检测
        getJetPackBaseVM().getVerifyContentBean().observe(this, bean -> {
            // A violation flag of 1 puts the masked text in place and stops here. Otherwise the
            // next step depends on whether any local pictures or files still need uploading.
            if (bean.getTaskContentIsViolate() == 1) {
                ((EditText) _$_findCachedViewById(R.id.etContent)).setText(bean.getTaskContent());
                ((TextView) _$_findCachedViewById(R.id.tvError)).setText("* 违规内容已用*替换");
                ViewExtensionsKt.setVisible(_$_findCachedViewById(R.id.tvError), true);
            } else {
                ViewExtensionsKt.setVisible(_$_findCachedViewById(R.id.tvError), false);
                List<String> uploadList = addPicAdapter.getRealNativeFileDataList();
                List<TmpFileBean> uploadFileList = uploadFileAdapter.getLocalFiles();
                // With nothing local to upload, the remote pictures and files are encoded and
                // submitted at once, with no loading indicator.
                if ((uploadList == null || uploadList.isEmpty()) && (uploadFileList == null || uploadFileList.isEmpty())) {
                    String content = ((EditText) _$_findCachedViewById(R.id.etContent)).getText().toString();
                    List<String> remotePicList = addPicAdapter.getRemotePicList();
                    Collection<String> picKeys = new ArrayList<>(remotePicList.size());
                    for (String path : remotePicList) {
                        picKeys.add(TextUtilsKt.encode(path));
                    }
                    List<String> picList = CollectionsKt.toList(picKeys);
                    List<TmpFileBean> remoteFileList = uploadFileAdapter.getRemoteFiles();
                    Collection<TmpFileBean> fileList = new ArrayList<>(remoteFileList.size());
                    for (TmpFileBean fileBean : remoteFileList) {
                        fileList.add(encodeFileKey(fileBean));
                    }

                    getJetPackBaseVM().submitResult(
                            content,
                            picList,
                            CollectionsKt.toList(fileList)
                    );
                } else {
                    // The loading indicator stays up until the getAllFileUploadedLiveData observer
                    // hides it, and that observer then submits.
                    this.showLoading("正在提交中...");
                    getJetPackBaseVM().uploadAll(uploadList, uploadFileList);
                }
            }
        });
        //远程保存信息
        getJetPackBaseVM().getRemoteManuscriptRequestBean().observe(this, bean -> {
            // Empty or null remote text leaves the seeded editor text in place.
            if (!(bean.getTaskContent() == null || TextUtils.isEmpty(bean.getTaskContent()))) {
                ((EditText) _$_findCachedViewById(R.id.etContent)).setText(bean.getTaskContent());
            }
            // Remote image paths are appended after any pictures already present, and the grid is
            // redrawn once after the loop.
            if (!(bean.getTaskImage() == null || bean.getTaskImage().isEmpty())) {
                for (String path : bean.getTaskImage()) {
                    addPicAdapter.addNewData(path);
                }
                addPicAdapter.notifyDataSetChanged();
            }
            if (!(bean.getTaskFiles() == null || bean.getTaskFiles().isEmpty())) {
                for (TaskFile fileItem : bean.getTaskFiles()) {
                    // The remote file key goes where a local path goes for picked files, in the
                    // bean's second constructor argument.
                    TmpFileBean weFile = new TmpFileBean(
                            fileItem.getName(),
                            fileItem.getKey()
                    );
                    uploadFileAdapter.addFile(weFile);
                }
                uploadFileAdapter.notifyDataSetChanged();
            }
        });
    }

    // 选择文件方法
    public static Annotation selectFileAnnotation;

    static {
        // The join point static parts are built when the class loads, so they exist before b0 or
        // c0 can run.
        createJoinPoints();
    }

    public static JoinPoint.StaticPart selectPicJoinPoint;
    public static JoinPoint.StaticPart selectFileJoinPoint;

    public static void createJoinPoints() {
        // The factory is bound to a source file name and this class, and every static part it
        // makes refers to them.
        Factory factory = new Factory("ManuscriptRequestActivity.kt", ManuscriptRequestActivity.class);

        // Each static part describes the execution of a no-argument void method, selectPic or
        // selectFile. The numeric arguments are passed through unchanged.
        selectPicJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("12", "selectPic", "com.prilanor.android.homemodule.ui.activity.ManuscriptRequestActivity", "", "", "", "void"), 426);
        selectFileJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("12", "selectFile", "com.prilanor.android.homemodule.ui.activity.ManuscriptRequestActivity", "", "", "", "void"), 431);
    }

    // looked up by name through reflection, so the name must stay
    @PermissionRequest({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    private void b0() {
        // Opens the file picker only after PermissionAspect checks the storage permissions named
        // above. It wraps this activity and a join point for the selectFile static part in a
        // HideManuscriptAction closure and passes that to checkPermission together with the
        // method's PermissionRequest annotation.
        try {
            JoinPoint joinPoint = Factory.makeJP(selectFileJoinPoint, this, this);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            Object[] args = new Object[]{this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new HideManuscriptAction(args).linkClosureAndJoinPoint(69648);
            // The annotation is found by reflection on the first call only and then kept in a
            // static field, so later calls reuse it.
            Annotation annotation = selectFileAnnotation;
            if (annotation == null) {
                annotation = ManuscriptRequestActivity.class.getDeclaredMethod("b0").getAnnotation(PermissionRequest.class);
                selectFileAnnotation = annotation;
            }
            aspect.checkPermission(proceedingJoinPoint, (PermissionRequest) annotation);
        } catch (Throwable throwable) {
            // Any failure, including a checked exception from reflection, is rethrown unchanged.
            // sneakyThrow never returns, and the throw here just lets the method end.
            throw sneakyThrow(throwable);
        }
    }

    public static final void openFileSelector(ManuscriptRequestActivity target, JoinPoint joinPoint) {
        // The launcher is set in initResultLaunchers, so this needs afterOnCreate to have run.
        ActivityResultLauncher<Uri> launcher = target.selectFileResultLauncher;
        launcher.launch(null);
    }

    // 选择图片
    public static Annotation selectPicAnnotation;

    // looked up by name through reflection, so the name must stay
    @PermissionRequest({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    private void c0() {
        try {
            // Mirrors b0 for pictures: it uses the selectPic static part, a ShowManuscriptAction
            // closure and its own cached annotation field.
            JoinPoint joinPoint = Factory.makeJP(selectPicJoinPoint, this, this);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            Object[] args = new Object[]{this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new ShowManuscriptAction(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = selectPicAnnotation;
            if (annotation == null) {
                annotation = ManuscriptRequestActivity.class.getDeclaredMethod("c0").getAnnotation(PermissionRequest.class);
                selectPicAnnotation = annotation;
            }
            aspect.checkPermission(proceedingJoinPoint, (PermissionRequest) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void openPictureSelector(ManuscriptRequestActivity target, JoinPoint joinPoint) {
        // Launches the picture contract with a null input, the same way openFileSelector launches
        // the file contract.
        ActivityResultLauncher<Uri> launcher = target.selectPictureResultLauncher;
        launcher.launch(null);
    }

    private void showPopupArrowDown(View view, String content) {
        // Fills location with the anchor's on-screen x at index 0 and y at index 1.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        CustomContentPopupArrowDown popup = new CustomContentPopupArrowDown(this);
        popup.setPopupGravity(Gravity.TOP);
        popup.setContent(content);
        // x is a fixed 19.5 dp. y is the anchor's top minus 10 dp; for example, anchor top 800 px
        // at density 3 gives 800 - 30 = 770 px, and TOP gravity shows the popup above that point.
        popup.showPopupWindow(DensityUtilsKt.dpToPx(19.5f), location[1] - NumberUtils.dpToPx(10));
    }

    private void showPopupArrowUp(View view, String content) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        CustomContentPopupArrowUp popup = new CustomContentPopupArrowUp(this);
        // Aligns the popup to the anchor side with the arrow pointing up, and passes 5 as the side
        // argument.
        popup.setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, 5);
        popup.setContent(content);
        popup.showPopupWindow(view);
    }

    /**
     * A stateless one-argument function used as a singleton; it unboxes the count and passes it to
     * a method that does nothing.
     */
    public static final class ContentCountListener extends Lambda implements Function1 {
        public static final ManuscriptRequestActivity.ContentCountListener INSTANCE = new ManuscriptRequestActivity.ContentCountListener();

        public final void onLengthChanged(int length) {
        }

        @Override
        public Object invoke(Object it) {
            this.onLengthChanged(((Number) it).intValue());
            return Unit.INSTANCE;
        }

        public ContentCountListener() {
            super(1);
        }
    }

    /**
     * A stateless singleton passed to qdSetMaxLength. It ignores the length it receives and always
     * shows the same 1000-character toast.
     */
    public static final class MaxLengthWarningListener extends Lambda implements Function1 {
        public static final ManuscriptRequestActivity.MaxLengthWarningListener INSTANCE = new ManuscriptRequestActivity.MaxLengthWarningListener();

        public final void showMaxLengthToast(int length) {
            ToastUtil2.Companion.show("最多输入1000个字");
        }

        @Override
        public Object invoke(Object it) {
            this.showMaxLengthToast(((Number) it).intValue());
            return Unit.INSTANCE;
        }

        public MaxLengthWarningListener() {
            super(1);
        }
    }

    @NotNull
    public final TmpFileBean encodeFileKey(@NotNull TmpFileBean tmpFileBean) {
        // Changes the given bean in place, so any other holder of this instance also sees the
        // encoded key.
        tmpFileBean.setKey(TextUtilsKt.encode(tmpFileBean.getKey()));
        return tmpFileBean;
    }

    public void _$_clearFindViewByIdCache() {
        // Only the cache map is emptied. Later lookups go through findViewById again.
        HashMap<Integer, View> cache = findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public View _$_findCachedViewById(int viewId) {
        // The map is created on first use. After that, each id is resolved once and later served
        // from the map.
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = findViewCache.get(viewId);
        // A null result from findViewById is also stored, but get still returns null for it, so
        // that id is looked up again on every call.
        if (view == null) {
            view = findViewById(viewId);
            findViewCache.put(viewId, view);
        }
        return view;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased, so any
        // Throwable, checked or not, leaves unchanged without a throws clause.
        throw (T) thrown;
    }

}
