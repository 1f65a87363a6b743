package com.daldario.apicommunityserver.model;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易圈列表: one page of posts, the pinned posts (latest list only) and the plate they are in
 * (plate list only).
 */
@Keep
public class LanreRoDataModel {
    public ArrayList<LanreRoModule> list;
    public List<LanreRoModule> top;
    public CommunityTopPlate plate;
}
