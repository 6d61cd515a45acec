/*
 * Builds fixed catalogues of resource IDs, font entries and filter file paths as static data, with
 * no instances and no shared state beyond the static arrays. The icon and title arrays are filled
 * once, when the class is first initialised. Every getter builds and returns a new list on each
 * call. The title arrays read strings through TextphotoAppication.appContext during class
 * initialisation, so that context must be set before any member of the class is first touched,
 * including the getters. Only getFontTexts depends on runtime state: its contents and order change
 * with the default locale's language code.
 */
package app.sticker.options;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.TextphotoAppication;
import com.ALRIVIK.Text_On_Photo.models.FontText;
import com.ALRIVIK.Text_On_Photo.models.FontTextNew;
import com.ALRIVIK.Text_On_Photo.models.StickerItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * All members are static and the class is never instantiated here. Touching any member triggers
 * initialisation of every static array below, including the string lookups. If appContext is still
 * null at that moment, class initialisation fails and later uses of the class fail with it.
 */
public class TextAssets {

    /**
     * Four drawable IDs that line up index for index with mainTabTitles. Index 0 pairs
     * ic_bg_text_on with tabs_background. Adding, removing or reordering an entry here without the
     * matching change there shifts every later pairing.
     */
    public static int[] mainTabIcons = {
            R.drawable.ic_bg_text_on,
            R.drawable.ic_text_gray,
            R.drawable.ic_ornament,
            R.drawable.ic_overlay,
    };

    /**
     * Resolved once, at class initialisation, through the application context's resources. The
     * strings keep the language that was active at that moment, even if the configuration changes
     * later while the class stays loaded. The array must keep the same length and order as
     * mainTabIcons.
     */
    public static String[] mainTabTitles = {
            TextphotoAppication.appContext.getResources().getString(R.string.tabs_background),
            TextphotoAppication.appContext.getResources().getString(R.string.tabs_text),
            TextphotoAppication.appContext.getResources().getString(R.string.tabs_decorate),
            TextphotoAppication.appContext.getResources().getString(R.string.tabs_effect)
    };

    /**
     * Five icons, index-aligned with fontTabTitles. The same five icons, in the same order, open
     * the list built by getFontTextTabs, so a change here may need the same change there.
     */
    public static int[] fontTabIcons = {
            R.drawable.ic_font,
            R.drawable.ic_color,
            R.drawable.ic_align_justify,
            R.drawable.ic_tonality,
            R.drawable.ic_neon,
    };

    /**
     * Five titles resolved at class initialisation, paired by index with fontTabIcons.
     * getFontTextTabs looks up the same string IDs again on each call rather than reusing this
     * array.
     */
    public static String[] fontTabTitles = {
            TextphotoAppication.appContext.getResources().getString(R.string.tabs_font),
            TextphotoAppication.appContext.getResources().getString(R.string.tabs_text_color),
            TextphotoAppication.appContext.getResources().getString(R.string.tabs_text_alignment),
            TextphotoAppication.appContext.getResources().getString(R.string.tabs_shadow),
            TextphotoAppication.appContext.getResources().getString(R.string.tabs_neon),
    };

    /**
     * Four icons paired by position with decorTabTitles. Index 3 pairs ic_boder with tabs_border.
     */
    public static int[] decorTabIcons = {
            R.drawable.ic_sticker,
            R.drawable.ic_line,
            R.drawable.ic_typography,
            R.drawable.ic_boder,
    };

    /**
     * Titles for decorTabIcons, resolved once at class initialisation. As with the other title
     * arrays, the arrays are public, static and not final, so any caller can replace them or
     * overwrite their elements.
     */
    public static String[] decorTabTitles = {
            TextphotoAppication.appContext.getResources().getString(R.string.tabs_sticker),
            TextphotoAppication.appContext.getResources().getString(R.string.tabs_line_decorate),
            TextphotoAppication.appContext.getResources().getString(R.string.tabs_typography),
            TextphotoAppication.appContext.getResources().getString(R.string.tabs_border)
    };

    /**
     * Three icons in left, center, right order, matching alignTitles index for index.
     */
    public static int[] alignIcons = {
            R.drawable.ic_align_left,
            R.drawable.ic_align_center,
            R.drawable.ic_align_right,
    };

    /**
     * Alignment labels in the same left, center, right order as alignIcons. They are resolved once
     * when the class initialises.
     */
    public static String[] alignTitles = {
            TextphotoAppication.appContext.getResources().getString(R.string.tabs_alignment_left),
            TextphotoAppication.appContext.getResources().getString(R.string.tabs_alignment_center),
            TextphotoAppication.appContext.getResources().getString(R.string.tabs_alignment_right),
    };

    /**
     * Returns a new, mutable list of 41 StickerItem entries: 24 st_b_l drawables (001 to 024),
     * followed by 17 preview_b drawables (1 to 17). The order is fixed, so a given position always
     * maps to the same drawable across calls.
     */
    public static ArrayList<StickerItem> getBackgroundStickers() {
        // The list is created on every call, so a caller may add to it or remove from it without
        // affecting other callers or later calls.
        ArrayList<StickerItem> stickers = new ArrayList<>();
        stickers.add(new StickerItem(R.drawable.st_b_l_001));
        stickers.add(new StickerItem(R.drawable.st_b_l_002));
        stickers.add(new StickerItem(R.drawable.st_b_l_003));
        stickers.add(new StickerItem(R.drawable.st_b_l_004));
        stickers.add(new StickerItem(R.drawable.st_b_l_005));
        stickers.add(new StickerItem(R.drawable.st_b_l_006));
        stickers.add(new StickerItem(R.drawable.st_b_l_007));
        stickers.add(new StickerItem(R.drawable.st_b_l_008));
        stickers.add(new StickerItem(R.drawable.st_b_l_009));
        stickers.add(new StickerItem(R.drawable.st_b_l_010));
        stickers.add(new StickerItem(R.drawable.st_b_l_011));
        stickers.add(new StickerItem(R.drawable.st_b_l_012));
        stickers.add(new StickerItem(R.drawable.st_b_l_013));
        stickers.add(new StickerItem(R.drawable.st_b_l_014));
        stickers.add(new StickerItem(R.drawable.st_b_l_015));
        stickers.add(new StickerItem(R.drawable.st_b_l_016));
        stickers.add(new StickerItem(R.drawable.st_b_l_017));
        stickers.add(new StickerItem(R.drawable.st_b_l_018));
        stickers.add(new StickerItem(R.drawable.st_b_l_019));
        stickers.add(new StickerItem(R.drawable.st_b_l_020));
        stickers.add(new StickerItem(R.drawable.st_b_l_021));
        stickers.add(new StickerItem(R.drawable.st_b_l_022));
        stickers.add(new StickerItem(R.drawable.st_b_l_023));
        stickers.add(new StickerItem(R.drawable.st_b_l_024));
        // The preview_b entries come after all 24 st_b_l entries, so the first preview_b item is
        // at index 24.
        stickers.add(new StickerItem(R.drawable.preview_b1));
        stickers.add(new StickerItem(R.drawable.preview_b2));
        stickers.add(new StickerItem(R.drawable.preview_b3));
        stickers.add(new StickerItem(R.drawable.preview_b4));
        stickers.add(new StickerItem(R.drawable.preview_b5));
        stickers.add(new StickerItem(R.drawable.preview_b6));
        stickers.add(new StickerItem(R.drawable.preview_b7));
        stickers.add(new StickerItem(R.drawable.preview_b8));
        stickers.add(new StickerItem(R.drawable.preview_b9));
        stickers.add(new StickerItem(R.drawable.preview_b10));
        stickers.add(new StickerItem(R.drawable.preview_b11));
        stickers.add(new StickerItem(R.drawable.preview_b12));
        stickers.add(new StickerItem(R.drawable.preview_b13));
        stickers.add(new StickerItem(R.drawable.preview_b14));
        stickers.add(new StickerItem(R.drawable.preview_b15));
        stickers.add(new StickerItem(R.drawable.preview_b16));
        stickers.add(new StickerItem(R.drawable.preview_b17));
        return stickers;
    }

    /**
     * Builds six FontTextNew entries, each with an icon, a title resolved now, a true flag and an
     * integer. The first five repeat the icon and title pairs of fontTabIcons and fontTabTitles in
     * the same order. The sixth adds the tabs_background_text title.
     */
    public static List<FontTextNew> getFontTextTabs() {
        List<FontTextNew> tabs = new ArrayList<>();
        // The integers passed per entry (17, 7, 5, 8, 9, 19) are not ordered or contiguous. Keep
        // each value with its own row when reordering the tabs.
        tabs.add(new FontTextNew(R.drawable.ic_font, TextphotoAppication.appContext.getResources().getString(R.string.tabs_font), true, 17));
        tabs.add(new FontTextNew(R.drawable.ic_color, TextphotoAppication.appContext.getResources().getString(R.string.tabs_text_color), true, 7));
        tabs.add(new FontTextNew(R.drawable.ic_align_justify, TextphotoAppication.appContext.getResources().getString(R.string.tabs_text_alignment), true, 5));
        tabs.add(new FontTextNew(R.drawable.ic_tonality, TextphotoAppication.appContext.getResources().getString(R.string.tabs_shadow), true, 8));
        tabs.add(new FontTextNew(R.drawable.ic_neon, TextphotoAppication.appContext.getResources().getString(R.string.tabs_neon), true, 9));
        // Reuses ic_font, the same icon as the first tab, so the two entries differ only in their
        // title and their integer.
        tabs.add(new FontTextNew(R.drawable.ic_font, TextphotoAppication.appContext.getResources().getString(R.string.tabs_background_text), true, 19));
        return tabs;
    }

    /**
     * Assembles the font list in five blocks whose inclusion depends on the language of the
     * default locale. The block order is fixed, so the index of any given font shifts with the
     * locale. Traced through the code: for "vi", the list is 35 + 34 = 69 entries. For "ru", it is
     * 9 + 17 + 35 + 34 = 95. For another code such as "en", it is 9 + 8 + 17 + 35 + 34 = 103.
     */
    public static ArrayList<FontText> getFontTexts() {
        // Locale.getLanguage returns the language code, for example "vi" or "ru". It is read on
        // every call, so a locale change between calls changes the next list returned.
        String language = Locale.getDefault().getLanguage();
        ArrayList<FontText> fontTexts = new ArrayList<>();

        boolean arabic = language.equals("Arabic");
        // The vietnam and russian flags cannot both be true, because the same string cannot equal
        // both "vi" and "ru". At most one of the exclusions below applies from these two flags.
        boolean vietnam = false;
        boolean russian = false;
        // The comparison is exact and case sensitive against the code returned by getLanguage, so
        // "vi" sets the flag while any other string leaves it false.
        if (language.equals("vi")){
            vietnam = true;
        }
        if (language.equals("ru")){
            russian = true;
        }

        // Nine entries built with the three-argument constructor and false. Their paths sit under
        // the only-ru folder. They are added for every language except "vi", so "ru" and "en" both
        // get them, at the very front of the list.
        if (!vietnam) {
            fontTexts.add(new FontText(R.drawable.f_53_ken_barber, "only-ru/Ken Barber.otf", false));
            fontTexts.add(new FontText(R.drawable.f_54_lyajka_2, "only-ru/LYAJKA 2.ttf", false));
            fontTexts.add(new FontText(R.drawable.f_55_lyajka, "only-ru/LYAJKA.ttf", false));
            fontTexts.add(new FontText(R.drawable.f_56_montresor, "only-ru/Montresor.ttf", false));
            fontTexts.add(new FontText(R.drawable.f_57_nexa, "only-ru/Nexa.ttf", false));
            fontTexts.add(new FontText(R.drawable.f_58_russia_01, "only-ru/Russia 01.otf", false));
            fontTexts.add(new FontText(R.drawable.f_59_russia_02, "only-ru/Russia 02.otf", false));
            fontTexts.add(new FontText(R.drawable.f_60_russia_03, "only-ru/Russia 03.otf", false));
            fontTexts.add(new FontText(R.drawable.f_61_russia_04, "only-ru/Russia 04.otf", false));
        }

        // Eight entries from the expel-vi-ru folder, also passing false. This is the only block
        // that needs both flags clear, so "vi" and "ru" both skip it. With "en" these fonts occupy
        // indices 9 to 16.
        if (!vietnam && !russian) {
            fontTexts.add(new FontText(R.drawable.f_62_candcu, "expel-vi-ru/Candcu.ttf", false));
            fontTexts.add(new FontText(R.drawable.f_63_cassandra, "expel-vi-ru/Cassandra.ttf", false));
            fontTexts.add(new FontText(R.drawable.f_64_christmas_cookies, "expel-vi-ru/Christmas-Cookies.ttf", false));
            fontTexts.add(new FontText(R.drawable.f_65_hello_christmas, "expel-vi-ru/Hello Christmas.ttf", false));
            fontTexts.add(new FontText(R.drawable.f_66_kgcandy_cane_stripe, "expel-vi-ru/KGCandyCaneStripe.ttf", false));
            fontTexts.add(new FontText(R.drawable.f_67_pacifico, "expel-vi-ru/Pacifico.ttf", false));
            fontTexts.add(new FontText(R.drawable.f_68_sofia_regular, "expel-vi-ru/Sofia-Regular.ttf", false));
            fontTexts.add(new FontText(R.drawable.f_69_thirsty_script_extra_bold_demo, "expel-vi-ru/ThirstyScriptExtraBoldDemo.ttf", false));
        }

        // Seventeen entries, f36 to f52, built with the two-argument constructor and bare file
        // names without a folder prefix. They are skipped only for "vi".
        if (!vietnam) {
            fontTexts.add(new FontText(R.drawable.f_36_aliment, "f36_aliment.ttf"));
            fontTexts.add(new FontText(R.drawable.f_37_ebbing, "f37_ebbing.ttf"));
            fontTexts.add(new FontText(R.drawable.f_38_kghappy, "f38_KGHAPPY.ttf"));
            fontTexts.add(new FontText(R.drawable.f_39_mattilda, "f39_Mattilda.ttf"));
            fontTexts.add(new FontText(R.drawable.f_40_merry_chris_color, "f40_MerryChrisColor.ttf"));
            fontTexts.add(new FontText(R.drawable.f_41_october, "f41_October.ttf"));
            fontTexts.add(new FontText(R.drawable.f_42_oldengl, "f42_OLDENGL.ttf"));
            fontTexts.add(new FontText(R.drawable.f_43_porter, "f43_porter.ttf"));
            fontTexts.add(new FontText(R.drawable.f_44_collegiate_solid, "f44_CollegiateSolid.ttf"));
            fontTexts.add(new FontText(R.drawable.f_45_collegiate, "f45_Collegiate.ttf"));
            fontTexts.add(new FontText(R.drawable.f_46_showg, "f46_showg.ttf"));
            fontTexts.add(new FontText(R.drawable.f_47_calligraphy, "f47_calligraphy.ttf"));
            fontTexts.add(new FontText(R.drawable.f_48_bambus, "f48_Bambus.ttf"));
            fontTexts.add(new FontText(R.drawable.f_49_montserrat_l, "f49_MontserratL.ttf"));
            fontTexts.add(new FontText(R.drawable.f_50_playfair, "f50_Playfair.ttf"));
            fontTexts.add(new FontText(R.drawable.f_51_pacifico, "f51_Pacifico.ttf"));
            fontTexts.add(new FontText(R.drawable.f_52_bungee, "f52_Bungee.ttf"));
        }

        // Thirty-five entries from the only-ar folder, built with the three-argument constructor
        // and true. They are gated solely on the arabic flag computed above. In the "vi", "ru" and
        // "en" traces the flag is false, so all three traces include them.
        if(!arabic){
            fontTexts.add(new FontText(R.drawable.f_amiri1, "only-ar/Amiri-Bold.ttf",true));
            fontTexts.add(new FontText(R.drawable.f_amiri2, "only-ar/f_amiri2.ttf",true));
            fontTexts.add(new FontText(R.drawable.f_amiri3, "only-ar/f_amiri3.ttf",true));
            fontTexts.add(new FontText(R.drawable.f_amiri4, "only-ar/f_amiri4.ttf",true));
            fontTexts.add(new FontText(R.drawable.f_amiri5, "only-ar/f_amiri5.ttf",true));
            fontTexts.add(new FontText(R.drawable.f_amiri6, "only-ar/f_amiri6.ttf",true));
            fontTexts.add(new FontText(R.drawable.f_amiri7, "only-ar/f_amiri7.otf",true));
            fontTexts.add(new FontText(R.drawable.f_amiri8, "only-ar/f_amiri8.otf",true));
            fontTexts.add(new FontText(R.drawable.f_amiri9, "only-ar/f_amiri9.ttf",true));
            fontTexts.add(new FontText(R.drawable.f_amiri10, "only-ar/f_amiri10.ttf",true));
            fontTexts.add(new FontText(R.drawable.f_amiri11, "only-ar/f_amiri11.otf",true));
            fontTexts.add(new FontText(R.drawable.f_amiri12, "only-ar/f_amiri12.ttf",true));
            fontTexts.add(new FontText(R.drawable.f_amiri13, "only-ar/f_amiri13.otf",true));
            fontTexts.add(new FontText(R.drawable.f_amiri14, "only-ar/f_amiri14.ttf",true));
            fontTexts.add(new FontText(R.drawable.f_amiri15, "only-ar/f_amiri15.ttf",true));
            fontTexts.add(new FontText(R.drawable.f_amiri16, "only-ar/f_amiri16.otf",true));
            fontTexts.add(new FontText(R.drawable.f_amiri17, "only-ar/f_amiri17.ttf",true));
            fontTexts.add(new FontText(R.drawable.f_amiri18, "only-ar/f_amiri18.ttf",true));
            fontTexts.add(new FontText(R.drawable.f_amiri19, "only-ar/f_amiri19.ttf",true));
            fontTexts.add(new FontText(R.drawable.f_amiri20, "only-ar/f_amiri20.ttf",true));
            fontTexts.add(new FontText(R.drawable.f_amiri21, "only-ar/f_amiri21.ttf",true));
            fontTexts.add(new FontText(R.drawable.f_amiri22, "only-ar/f_amiri22.otf",true));
            fontTexts.add(new FontText(R.drawable.f_amiri23, "only-ar/f_amiri23.ttf",true));
            fontTexts.add(new FontText(R.drawable.f_amiri24, "only-ar/f_amiri24.otf",true));
            fontTexts.add(new FontText(R.drawable.f_amiri25, "only-ar/f_amiri25.otf",true));
            fontTexts.add(new FontText(R.drawable.f_amiri26, "only-ar/f_amiri26.ttf",true));
            fontTexts.add(new FontText(R.drawable.f_amiri27, "only-ar/f_amiri27.otf",true));
            fontTexts.add(new FontText(R.drawable.f_amiri28, "only-ar/f_amiri28.ttf",true));
            fontTexts.add(new FontText(R.drawable.f_amiri29, "only-ar/f_amiri29.otf",true));
            fontTexts.add(new FontText(R.drawable.f_amiri30, "only-ar/f_amiri30.ttf",true));
            fontTexts.add(new FontText(R.drawable.f_amiri31, "only-ar/f_amiri31.ttf",true));
            fontTexts.add(new FontText(R.drawable.f_amiri32, "only-ar/f_amiri32.ttf",true));
            fontTexts.add(new FontText(R.drawable.f_amiri33, "only-ar/f_amiri33.ttf",true));
            fontTexts.add(new FontText(R.drawable.f_amiri34, "only-ar/f_amiri34.ttf",true));
            fontTexts.add(new FontText(R.drawable.f_amiri35, "only-ar/f_amiri35.ttf",true));
        }

        // The closing 34 entries, f25 to f35 and then f02 to f24, are added with no condition, so
        // every call returns at least these. For "vi" they follow directly after the 35 only-ar
        // entries, starting at index 35.
        fontTexts.add(new FontText(R.drawable.f_25_agency, "f25_agency.ttf"));
        fontTexts.add(new FontText(R.drawable.f_26_effra, "f26_effra.ttf"));
        fontTexts.add(new FontText(R.drawable.f_27_merge, "f27_merge.ttf"));
        fontTexts.add(new FontText(R.drawable.f_28_servetica, "f28_servetica.ttf"));
        fontTexts.add(new FontText(R.drawable.f_29_golf, "f29_golf.ttf"));
        fontTexts.add(new FontText(R.drawable.f_30_fairview, "f30_fairview.ttf"));
        fontTexts.add(new FontText(R.drawable.f_31_mussica, "f31_mussica.ttf"));
        fontTexts.add(new FontText(R.drawable.f_32_sneaker, "f32_sneaker.ttf"));
        fontTexts.add(new FontText(R.drawable.f_33_angelline, "f33_angelline.ttf"));
        fontTexts.add(new FontText(R.drawable.f_34_matilde, "f34_matilde.ttf"));
        fontTexts.add(new FontText(R.drawable.f_35_semilla, "f35_semilla.ttf"));
        // From here the drawable names drop the descriptive suffix (f_02, f_03 and so on), while
        // the font file names keep theirs. Pair each drawable with its file by row, not by name.
        fontTexts.add(new FontText(R.drawable.f_02, "f02_hipsteria.ttf"));
        fontTexts.add(new FontText(R.drawable.f_03, "f03_iciel la chic.ttf"));
        fontTexts.add(new FontText(R.drawable.f_04, "f04_auther.ttf"));
        fontTexts.add(new FontText(R.drawable.f_05, "f05_butcherandblock.ttf"));
        fontTexts.add(new FontText(R.drawable.f_06, "f06_helena.ttf"));
        fontTexts.add(new FontText(R.drawable.f_07, "f07_iciel smoothy.ttf"));
        fontTexts.add(new FontText(R.drawable.f_08, "f08_iciel showcase.ttf"));
        fontTexts.add(new FontText(R.drawable.f_09, "f09_iciel stabile.ttf"));
        fontTexts.add(new FontText(R.drawable.f_10, "f10_brawls1.ttf"));
        fontTexts.add(new FontText(R.drawable.f_11, "f11_humblehearts.ttf"));
        fontTexts.add(new FontText(R.drawable.f_12, "f12_iciel stringfellow.ttf"));
        fontTexts.add(new FontText(R.drawable.f_13, "f13_iciel bambola.ttf"));
        fontTexts.add(new FontText(R.drawable.f_14, "f14_blooming_elegant_hand.ttf"));
        fontTexts.add(new FontText(R.drawable.f_15, "f15_iciel crocante.ttf"));
        fontTexts.add(new FontText(R.drawable.f_16, "f16_blooming_elegant.ttf"));
        fontTexts.add(new FontText(R.drawable.f_17, "f17_cucho.ttf"));
        fontTexts.add(new FontText(R.drawable.f_18, "f18_gotham_thin.ttf"));
        fontTexts.add(new FontText(R.drawable.f_19, "f19_fairy_tales.ttf"));
        fontTexts.add(new FontText(R.drawable.f_20, "f20_mijas_ultra.ttf"));
        fontTexts.add(new FontText(R.drawable.f_21, "f21_novecento_sans.ttf"));
        fontTexts.add(new FontText(R.drawable.f_22, "f22_fetridge.ttf"));
        fontTexts.add(new FontText(R.drawable.f_23, "f23_panton-light.ttf"));
        fontTexts.add(new FontText(R.drawable.f_24, "f24_panton_light_italic.ttf"));
        // The caller receives a new list each time, and its length depends on the locale at call
        // time, never on earlier calls.
        return fontTexts;
    }

    /**
     * Returns a new list of 86 StickerItem entries in four runs: ic_f1 to ic_f4 (4), ic_c1 to
     * ic_c12 (12), ic_a1 to ic_a12 (12), then stick_1 to stick_58 (58).
     */
    public static ArrayList<StickerItem> getDecorStickers() {
        ArrayList<StickerItem> stickers = new ArrayList<>();
        stickers.add(new StickerItem(R.drawable.ic_f1));
        stickers.add(new StickerItem(R.drawable.ic_f2));
        stickers.add(new StickerItem(R.drawable.ic_f3));
        stickers.add(new StickerItem(R.drawable.ic_f4));
        stickers.add(new StickerItem(R.drawable.ic_c1));
        stickers.add(new StickerItem(R.drawable.ic_c2));
        stickers.add(new StickerItem(R.drawable.ic_c3));
        stickers.add(new StickerItem(R.drawable.ic_c4));
        stickers.add(new StickerItem(R.drawable.ic_c5));
        stickers.add(new StickerItem(R.drawable.ic_c6));
        stickers.add(new StickerItem(R.drawable.ic_c7));
        stickers.add(new StickerItem(R.drawable.ic_c8));
        stickers.add(new StickerItem(R.drawable.ic_c9));
        stickers.add(new StickerItem(R.drawable.ic_c10));
        stickers.add(new StickerItem(R.drawable.ic_c11));
        stickers.add(new StickerItem(R.drawable.ic_c12));
        // The ic_a run starts at index 16, after the 4 ic_f and 12 ic_c entries.
        stickers.add(new StickerItem(R.drawable.ic_a1));
        stickers.add(new StickerItem(R.drawable.ic_a2));
        stickers.add(new StickerItem(R.drawable.ic_a3));
        stickers.add(new StickerItem(R.drawable.ic_a4));
        stickers.add(new StickerItem(R.drawable.ic_a5));
        stickers.add(new StickerItem(R.drawable.ic_a6));
        stickers.add(new StickerItem(R.drawable.ic_a7));
        stickers.add(new StickerItem(R.drawable.ic_a8));
        stickers.add(new StickerItem(R.drawable.ic_a9));
        stickers.add(new StickerItem(R.drawable.ic_a10));
        stickers.add(new StickerItem(R.drawable.ic_a11));
        stickers.add(new StickerItem(R.drawable.ic_a12));
        // The stick run starts at index 28 and ends at index 85, the last element of the list.
        stickers.add(new StickerItem(R.drawable.stick_1));
        stickers.add(new StickerItem(R.drawable.stick_2));
        stickers.add(new StickerItem(R.drawable.stick_3));
        stickers.add(new StickerItem(R.drawable.stick_4));
        stickers.add(new StickerItem(R.drawable.stick_5));
        stickers.add(new StickerItem(R.drawable.stick_6));
        stickers.add(new StickerItem(R.drawable.stick_7));
        stickers.add(new StickerItem(R.drawable.stick_8));
        stickers.add(new StickerItem(R.drawable.stick_9));
        stickers.add(new StickerItem(R.drawable.stick_10));
        stickers.add(new StickerItem(R.drawable.stick_11));
        stickers.add(new StickerItem(R.drawable.stick_12));
        stickers.add(new StickerItem(R.drawable.stick_13));
        stickers.add(new StickerItem(R.drawable.stick_14));
        stickers.add(new StickerItem(R.drawable.stick_15));
        stickers.add(new StickerItem(R.drawable.stick_16));
        stickers.add(new StickerItem(R.drawable.stick_17));
        stickers.add(new StickerItem(R.drawable.stick_18));
        stickers.add(new StickerItem(R.drawable.stick_19));
        stickers.add(new StickerItem(R.drawable.stick_20));
        stickers.add(new StickerItem(R.drawable.stick_21));
        stickers.add(new StickerItem(R.drawable.stick_22));
        stickers.add(new StickerItem(R.drawable.stick_23));
        stickers.add(new StickerItem(R.drawable.stick_24));
        stickers.add(new StickerItem(R.drawable.stick_25));
        stickers.add(new StickerItem(R.drawable.stick_26));
        stickers.add(new StickerItem(R.drawable.stick_27));
        stickers.add(new StickerItem(R.drawable.stick_28));
        stickers.add(new StickerItem(R.drawable.stick_29));
        stickers.add(new StickerItem(R.drawable.stick_30));
        stickers.add(new StickerItem(R.drawable.stick_31));
        stickers.add(new StickerItem(R.drawable.stick_32));
        stickers.add(new StickerItem(R.drawable.stick_33));
        stickers.add(new StickerItem(R.drawable.stick_34));
        stickers.add(new StickerItem(R.drawable.stick_35));
        stickers.add(new StickerItem(R.drawable.stick_36));
        stickers.add(new StickerItem(R.drawable.stick_37));
        stickers.add(new StickerItem(R.drawable.stick_38));
        stickers.add(new StickerItem(R.drawable.stick_39));
        stickers.add(new StickerItem(R.drawable.stick_40));
        stickers.add(new StickerItem(R.drawable.stick_41));
        stickers.add(new StickerItem(R.drawable.stick_42));
        stickers.add(new StickerItem(R.drawable.stick_43));
        stickers.add(new StickerItem(R.drawable.stick_44));
        stickers.add(new StickerItem(R.drawable.stick_45));
        stickers.add(new StickerItem(R.drawable.stick_46));
        stickers.add(new StickerItem(R.drawable.stick_47));
        stickers.add(new StickerItem(R.drawable.stick_48));
        stickers.add(new StickerItem(R.drawable.stick_49));
        stickers.add(new StickerItem(R.drawable.stick_50));
        stickers.add(new StickerItem(R.drawable.stick_51));
        stickers.add(new StickerItem(R.drawable.stick_52));
        stickers.add(new StickerItem(R.drawable.stick_53));
        stickers.add(new StickerItem(R.drawable.stick_54));
        stickers.add(new StickerItem(R.drawable.stick_55));
        stickers.add(new StickerItem(R.drawable.stick_56));
        stickers.add(new StickerItem(R.drawable.stick_57));
        stickers.add(new StickerItem(R.drawable.stick_58));
        return stickers;
    }

    /**
     * Returns a new list of 45 StickerItem entries: st_o_l 001 to 024 (24), then l1 to l14 (14),
     * then l16 to l22 (7). Counting the rows is the reliable way to get positions here, since the
     * l numbers are not contiguous.
     */
    public static ArrayList<StickerItem> getOverlayStickers() {
        ArrayList<StickerItem> stickers = new ArrayList<>();
        stickers.add(new StickerItem(R.drawable.st_o_l_001));
        stickers.add(new StickerItem(R.drawable.st_o_l_002));
        stickers.add(new StickerItem(R.drawable.st_o_l_003));
        stickers.add(new StickerItem(R.drawable.st_o_l_004));
        stickers.add(new StickerItem(R.drawable.st_o_l_005));
        stickers.add(new StickerItem(R.drawable.st_o_l_006));
        stickers.add(new StickerItem(R.drawable.st_o_l_007));
        stickers.add(new StickerItem(R.drawable.st_o_l_008));
        stickers.add(new StickerItem(R.drawable.st_o_l_009));
        stickers.add(new StickerItem(R.drawable.st_o_l_010));
        stickers.add(new StickerItem(R.drawable.st_o_l_011));
        stickers.add(new StickerItem(R.drawable.st_o_l_012));
        stickers.add(new StickerItem(R.drawable.st_o_l_013));
        stickers.add(new StickerItem(R.drawable.st_o_l_014));
        stickers.add(new StickerItem(R.drawable.st_o_l_015));
        stickers.add(new StickerItem(R.drawable.st_o_l_016));
        stickers.add(new StickerItem(R.drawable.st_o_l_017));
        stickers.add(new StickerItem(R.drawable.st_o_l_018));
        stickers.add(new StickerItem(R.drawable.st_o_l_019));
        stickers.add(new StickerItem(R.drawable.st_o_l_020));
        stickers.add(new StickerItem(R.drawable.st_o_l_021));
        stickers.add(new StickerItem(R.drawable.st_o_l_022));
        stickers.add(new StickerItem(R.drawable.st_o_l_023));
        stickers.add(new StickerItem(R.drawable.st_o_l_024));
        // The l run begins at index 24. Because l16 follows l14 directly, l16 sits at index 38,
        // and from there each l number is one more than its index minus 22.
        stickers.add(new StickerItem(R.drawable.l1));
        stickers.add(new StickerItem(R.drawable.l2));
        stickers.add(new StickerItem(R.drawable.l3));
        stickers.add(new StickerItem(R.drawable.l4));
        stickers.add(new StickerItem(R.drawable.l5));
        stickers.add(new StickerItem(R.drawable.l6));
        stickers.add(new StickerItem(R.drawable.l7));
        stickers.add(new StickerItem(R.drawable.l8));
        stickers.add(new StickerItem(R.drawable.l9));
        stickers.add(new StickerItem(R.drawable.l10));
        stickers.add(new StickerItem(R.drawable.l11));
        stickers.add(new StickerItem(R.drawable.l12));
        stickers.add(new StickerItem(R.drawable.l13));
        stickers.add(new StickerItem(R.drawable.l14));
        stickers.add(new StickerItem(R.drawable.l16));
        stickers.add(new StickerItem(R.drawable.l17));
        stickers.add(new StickerItem(R.drawable.l18));
        stickers.add(new StickerItem(R.drawable.l19));
        stickers.add(new StickerItem(R.drawable.l20));
        stickers.add(new StickerItem(R.drawable.l21));
        stickers.add(new StickerItem(R.drawable.l22));
        return stickers;
    }

    /**
     * Returns a new list of 36 StickerItem entries: 26 st_typo_l drawables, then preview_t1 to
     * preview_t10. The st_typo_l numbers jump from 005 to 008, so list positions and drawable
     * numbers diverge after index 4 (index 5 holds 008).
     */
    public static ArrayList<StickerItem> getTypographyStickers() {
        ArrayList<StickerItem> stickers = new ArrayList<>();

        stickers.add(new StickerItem(R.drawable.st_typo_l_001));
        stickers.add(new StickerItem(R.drawable.st_typo_l_002));
        stickers.add(new StickerItem(R.drawable.st_typo_l_003));
        stickers.add(new StickerItem(R.drawable.st_typo_l_004));
        stickers.add(new StickerItem(R.drawable.st_typo_l_005));
        stickers.add(new StickerItem(R.drawable.st_typo_l_008));
        stickers.add(new StickerItem(R.drawable.st_typo_l_009));
        stickers.add(new StickerItem(R.drawable.st_typo_l_010));
        stickers.add(new StickerItem(R.drawable.st_typo_l_011));
        stickers.add(new StickerItem(R.drawable.st_typo_l_012));
        stickers.add(new StickerItem(R.drawable.st_typo_l_013));
        stickers.add(new StickerItem(R.drawable.st_typo_l_014));
        stickers.add(new StickerItem(R.drawable.st_typo_l_015));
        stickers.add(new StickerItem(R.drawable.st_typo_l_016));
        stickers.add(new StickerItem(R.drawable.st_typo_l_017));
        stickers.add(new StickerItem(R.drawable.st_typo_l_018));
        stickers.add(new StickerItem(R.drawable.st_typo_l_019));
        stickers.add(new StickerItem(R.drawable.st_typo_l_020));
        stickers.add(new StickerItem(R.drawable.st_typo_l_021));
        stickers.add(new StickerItem(R.drawable.st_typo_l_022));
        stickers.add(new StickerItem(R.drawable.st_typo_l_023));
        stickers.add(new StickerItem(R.drawable.st_typo_l_024));
        stickers.add(new StickerItem(R.drawable.st_typo_l_025));
        stickers.add(new StickerItem(R.drawable.st_typo_l_026));
        stickers.add(new StickerItem(R.drawable.st_typo_l_027));
        stickers.add(new StickerItem(R.drawable.st_typo_l_028));
        // The preview_t entries occupy indices 26 to 35, after all 26 st_typo_l items.
        stickers.add(new StickerItem(R.drawable.preview_t1));
        stickers.add(new StickerItem(R.drawable.preview_t2));
        stickers.add(new StickerItem(R.drawable.preview_t3));
        stickers.add(new StickerItem(R.drawable.preview_t4));
        stickers.add(new StickerItem(R.drawable.preview_t5));
        stickers.add(new StickerItem(R.drawable.preview_t6));
        stickers.add(new StickerItem(R.drawable.preview_t7));
        stickers.add(new StickerItem(R.drawable.preview_t8));
        stickers.add(new StickerItem(R.drawable.preview_t9));
        stickers.add(new StickerItem(R.drawable.preview_t10));
        return stickers;
    }

    /**
     * Maps a one-letter key to a list of relative file paths and returns a new list on every call.
     * "A" yields 4 paths, "B" yields 8 and "C" yields 7. Any other non-null string yields an empty
     * list rather than null, so callers can iterate the result without a check.
     */
    public static List<String> getFilterPaths(String key) {
        List<String> sticks = new ArrayList<>();

        // A switch on a String throws NullPointerException when key is null, so callers must pass
        // a non-null key. Matching uses String.equals, so it is case sensitive: "a" falls through
        // to default and returns an empty list.
        switch (key) {
            // Each path uses the fillters directory plus a lowercase subfolder that matches the
            // key. The file names contain spaces, so they must be passed on unchanged rather than
            // split or trimmed.
            case "A":
                sticks.add("fillters/a/Apple.acv");
                sticks.add("fillters/a/Cloud nine.acv");
                sticks.add("fillters/a/film 1.acv");
                sticks.add("fillters/a/film 2.acv");
                break;
            case "B":
                sticks.add("fillters/b/Blue poppies.acv");
                sticks.add("fillters/b/Blue yellow field.acv");
                sticks.add("fillters/b/Cold desert.acv");
                sticks.add("fillters/b/Cold heart.acv");
                sticks.add("fillters/b/Digital film.acv");
                sticks.add("fillters/b/Documentary.acv");
                sticks.add("fillters/b/Ghosts in your head.acv");
                sticks.add("fillters/b/Good luck charm.acv");
                break;
            case "C":
                sticks.add("fillters/c/Green envy.acv");
                sticks.add("fillters/c/Hummingbirds.acv");
                sticks.add("fillters/c/Kiss kiss.acv");
                sticks.add("fillters/c/Lullabye.acv");
                sticks.add("fillters/c/Moth wings.acv");
                sticks.add("fillters/c/Old postcards I.acv");
                sticks.add("fillters/c/Old postcards II.acv");
                break;
            // No paths are added for unknown keys. The empty list created above is returned as is.
            default:
                break;
        }
        // The returned list is mutable and belongs to the caller. Changing it does not affect the
        // paths returned by later calls.
        return sticks;
    }
}
