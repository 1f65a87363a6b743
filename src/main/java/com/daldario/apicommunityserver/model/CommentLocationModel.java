package com.daldario.apicommunityserver.model;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * 评论定位: a post's comments around one comment. towerStatus "1": the comment is a top-level one,
 * shown in its normal tower (the page of comments); otherwise the comment with its replies
 * (doubleTower). The post's author, text and pictures come with it.
 */
@Keep
public class CommentLocationModel {
    private String towerStatus;
    private NormalTowerBean normalTower;
    private LanreRoCommentModel doubleTower;
    private String uid;
    private String nick;
    private String content;
    private ArrayList<LanreRoImageModel> images;

    public String getTowerStatus() {
        return towerStatus;
    }

    public NormalTowerBean getNormalTower() {
        return normalTower;
    }

    public LanreRoCommentModel getDoubleTower() {
        return doubleTower;
    }

    public String getUid() {
        return uid;
    }

    public String getNick() {
        return nick;
    }

    public String getContent() {
        return content;
    }

    public ArrayList<LanreRoImageModel> getImages() {
        return images;
    }
}
