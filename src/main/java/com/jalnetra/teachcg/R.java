package com.jalnetra.teachcg;

public final class R {
    public static final class anim {
        public static final int animation_hide=0x7f040000;
        public static final int animation_visibility=0x7f040001;
        public static final int close_enter=0x7f040002;
        public static final int close_exit=0x7f040003;
        public static final int ding_scale=0x7f040004;
        public static final int fadin=0x7f040005;
        public static final int hide_down=0x7f040006;
        public static final int hide_down_long_time=0x7f040007;
        public static final int hide_up=0x7f040008;
        public static final int open_enter=0x7f040009;
        public static final int open_exit=0x7f04000a;
        public static final int pop_hide=0x7f04000b;
        public static final int pop_visibility=0x7f04000c;
        public static final int push_left_in=0x7f04000d;
        public static final int push_left_out=0x7f04000e;
        public static final int push_right_in=0x7f04000f;
        public static final int push_right_out=0x7f040010;
        public static final int push_up_in=0x7f040011;
        public static final int push_up_out=0x7f040012;
        public static final int refresh_button_rotating=0x7f040013;
        public static final int umeng_fb_slide_in_from_left=0x7f040014;
        public static final int umeng_fb_slide_in_from_right=0x7f040015;
        public static final int umeng_fb_slide_out_from_left=0x7f040016;
        public static final int umeng_fb_slide_out_from_right=0x7f040017;
        public static final int umeng_xp_fade_in=0x7f040018;
        public static final int umeng_xp_fade_out=0x7f040019;
        public static final int umeng_xp_large_gallery_in=0x7f04001a;
        public static final int umeng_xp_progressbar=0x7f04001b;
        public static final int umeng_xp_push_down_out=0x7f04001c;
        public static final int umeng_xp_push_up_in=0x7f04001d;
        public static final int umeng_xp_push_up_out=0x7f04001e;
        public static final int umeng_xp_slide_in_from_bottom=0x7f04001f;
        public static final int umeng_xp_slide_in_from_left=0x7f040020;
        public static final int umeng_xp_slide_in_from_right=0x7f040021;
        public static final int umeng_xp_slide_in_from_top=0x7f040022;
        public static final int umeng_xp_slide_out_from_bottom=0x7f040023;
        public static final int umeng_xp_slide_out_from_left=0x7f040024;
        public static final int umeng_xp_slide_out_from_right=0x7f040025;
        public static final int umeng_xp_slide_out_from_top=0x7f040026;
        public static final int umeng_xp_zoom_in=0x7f040027;
        public static final int umeng_xp_zoom_out=0x7f040028;
    }
    public static final class array {
        public static final int four=0x7f070003;
        public static final int one=0x7f070000;
        public static final int three=0x7f070002;
        public static final int two=0x7f070001;
    }
    public static final class attr {
        public static final int sidebuffer=0x7f010000;
        public static final int activeColor=0x7f010001;
        public static final int inactiveColor=0x7f010002;
        public static final int radius=0x7f010003;
        public static final int spacing=0x7f010004;
        public static final int centered=0x7f010005;
        public static final int fadeOut=0x7f010006;
        public static final int inactiveType=0x7f010007;
        public static final int activeType=0x7f010008;
        public static final int snap=0x7f010009;
        public static final int clipPadding=0x7f01000b;
        public static final int selectedColor=0x7f01000c;
        public static final int selectedBold=0x7f01000d;
        public static final int titlePadding=0x7f01000a;
        public static final int footerLineHeight=0x7f010011;
        public static final int footerColor=0x7f010012;
        public static final int selectedSize=0x7f01000e;
        public static final int textColor=0x7f01000f;
        public static final int textSize=0x7f010010;
        public static final int footerTriangleHeight=0x7f010013;
        public static final int customTypeface=0x7f010014;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f080000;
        public static final int activity_vertical_margin=0x7f080001;
    }
    public static final class drawable {
        public static final int a=0x7f020000;
        public static final int b=0x7f020001;
        public static final int bg=0x7f020002;
        public static final int button_style=0x7f020003;
        public static final int buttonbg=0x7f020004;
        public static final int c=0x7f020005;
        public static final int close=0x7f020006;
        public static final int d=0x7f020007;
        public static final int e=0x7f020008;
        public static final int f=0x7f020009;
        public static final int ic_launcher=0x7f02000a;
        public static final int icon=0x7f02000b;
        public static final int next=0x7f02000c;
        public static final int pre=0x7f02000d;
        public static final int titile=0x7f02000e;
    }
    public static final class id {
        public static final int action_settings=0x7f050017;
        public static final int adview_re=0x7f050002;
        public static final int bottom=0x7f050006;
        public static final int bt_next=0x7f05000a;
        public static final int bt_pre=0x7f050009;
        public static final int fill=0x7f050001;
        public static final int header_layout=0x7f050014;
        public static final int img_show=0x7f05000c;
        public static final int listView1=0x7f05000d;
        public static final int listView2=0x7f05000e;
        public static final int listView3=0x7f05000f;
        public static final int listView4=0x7f050010;
        public static final int ratingBar=0x7f050013;
        public static final int sc_v=0x7f05000b;
        public static final int scrollView_rv=0x7f050005;
        public static final int stroke=0x7f050000;
        public static final int tv_process=0x7f050012;
        public static final int tv_pt=0x7f050008;
        public static final int tv_title=0x7f050011;
        public static final int tv_var1=0x7f050004;
        public static final int tv_var2=0x7f050003;
        public static final int tv_var3=0x7f050007;
        public static final int viewflow=0x7f050016;
        public static final int viewflowindic=0x7f050015;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int activity_showteach=0x7f030001;
        public static final int activity_showzhongshi=0x7f030002;
        public static final int activity_splash=0x7f030003;
        public static final int diff_view1=0x7f030004;
        public static final int diff_view2=0x7f030005;
        public static final int diff_view3=0x7f030006;
        public static final int diff_view4=0x7f030007;
        public static final int itemshow1=0x7f030008;
        public static final int itemshow2=0x7f030009;
        public static final int itemshow3=0x7f03000a;
        public static final int itemsimple=0x7f03000b;
        public static final int title_layout=0x7f03000c;
    }
    public static final class menu {
        public static final int main=0x7f0a0000;
    }
    public static final class string {
        public static final int action_settings=0x7f060002;
        public static final int app_name=0x7f060001;
        public static final int hello=0x7f060000;
        public static final int hello_world=0x7f060003;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
    }
    public static final class styleable {
        public static final int[] CircleFlowIndicator={
            0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004,
            0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008,
            0x7f010009
        };
        public static final int CircleFlowIndicator_activeColor=0;
        public static final int CircleFlowIndicator_activeType=7;
        public static final int CircleFlowIndicator_centered=4;
        public static final int CircleFlowIndicator_fadeOut=5;
        public static final int CircleFlowIndicator_inactiveColor=1;
        public static final int CircleFlowIndicator_inactiveType=6;
        public static final int CircleFlowIndicator_radius=2;
        public static final int CircleFlowIndicator_snap=8;
        public static final int CircleFlowIndicator_spacing=3;
        public static final int[] TitleFlowIndicator={
            0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d,
            0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011,
            0x7f010012, 0x7f010013, 0x7f010014
        };
        public static final int TitleFlowIndicator_clipPadding=1;
        public static final int TitleFlowIndicator_customTypeface=10;
        public static final int TitleFlowIndicator_footerColor=8;
        public static final int TitleFlowIndicator_footerLineHeight=7;
        public static final int TitleFlowIndicator_footerTriangleHeight=9;
        public static final int TitleFlowIndicator_selectedBold=3;
        public static final int TitleFlowIndicator_selectedColor=2;
        public static final int TitleFlowIndicator_selectedSize=4;
        public static final int TitleFlowIndicator_textColor=5;
        public static final int TitleFlowIndicator_textSize=6;
        public static final int TitleFlowIndicator_titlePadding=0;
        public static final int[] ViewFlow={
            0x7f010000
        };
        public static final int ViewFlow_sidebuffer=0;
    }
}
