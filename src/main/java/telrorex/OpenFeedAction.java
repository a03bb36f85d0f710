/*
 * A reusable, argument-free callback that opens the DouYin feed deep link. OpenDouYinCommand
 * passes its single INSTANCE as the deferred open action in its default branch.
 */
package telrorex;

import douyin.DouYinUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OpenFeedAction extends Lambda<Unit> implements Function0<Unit> {
    public static final OpenFeedAction INSTANCE = new OpenFeedAction();

    public OpenFeedAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        DouYinUtils.INSTANCE.startDouYinApp("snssdk1128://feed?refer=web&gd_label={{gd_label}}");
        return Unit.INSTANCE;
    }
}
