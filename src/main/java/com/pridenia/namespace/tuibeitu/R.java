package com.pridenia.namespace.tuibeitu;

public final class R {
  public static final class attr {
  }
  public static final class drawable {
    public static final int channelgallery_bg=0x7f020000;
    public static final int controlbar_backward=0x7f020001;
    public static final int controlbar_exit=0x7f020002;
    public static final int controlbar_forward=0x7f020003;
    public static final int controlbar_homepage=0x7f020004;
    public static final int ic_launcher=0x7f020005;
  }
  public static final class id {
    public static final int GridView_toolbar=0x7f050005;
    public static final int RelativeLayout_Item=0x7f050001;
    public static final int banner=0x7f050008;
    public static final int down_progress_bar=0x7f05000e;
    public static final int down_progress_info=0x7f05000f;
    public static final int down_title=0x7f05000d;
    public static final int event_info=0x7f05000b;
    public static final int event_title=0x7f05000a;
    public static final int gridview=0x7f050000;
    public static final int image=0x7f050006;
    public static final int item_image=0x7f050002;
    public static final int linearLayout=0x7f050004;
    public static final int panel_download=0x7f05000c;
    public static final int panel_event=0x7f050009;
    public static final int panel_image=0x7f050007;
    public static final int web_eco=0x7f050003;
  }
  public static final class layout {
    public static final int gridview_menu=0x7f030000;
    public static final int item_menu=0x7f030001;
    public static final int main=0x7f030002;
    public static final int wy_ad_notification=0x7f030003;
  }
  public static final class string {
    public static final int app_name=0x7f040000;
  }
}
