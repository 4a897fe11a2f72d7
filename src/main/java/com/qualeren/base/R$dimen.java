/*
 * Holds integer handles for dimension resources, one public static final int per name, so that
 * code can pass a handle such as x16dp to a Resources dimension lookup instead of a literal size.
 * Nothing here computes or stores a size: the number in each name is only part of the name, and
 * the measurement itself is whatever the resource table keeps under that handle. Within each block
 * the handles rise by exactly one from field to field in declaration order. That order is the
 * character-by-character ASCII order of the names, which is why x100dp sits before x10dp. Two
 * families appear: neg_ names covering 0.5 to 20 in half steps, and x names covering 0.5 to 400 in
 * half steps, plus whole-number sp names from 10 to 40.
 */
package com.qualeren.base;

/**
 * The class is final and its constructor is private, so it is only a namespace of constants and
 * can be neither subclassed nor instantiated. Every member is static, so there is no instance
 * state to share. Each field is a compile-time constant, and Java copies its value into every
 * class that reads it. A class compiled against one set of handles therefore keeps those numbers
 * until it is itself recompiled.
 */
public final class R$dimen {
  /**
   * First of the neg_ block, which runs from 2131165936 here to 2131165975 at neg_x9dp, 40 handles
   * in all. The halves and wholes from 0.5 to 19.5 give 39 names, and neg_x20dp adds one more.
   * There is no neg_x20_5dp, so 20 is the largest number named in this block.
   */
  public static final int neg_x0_5dp = 2131165936;

  /**
   * Sorted right after neg_x0_5dp because names compare one character at a time. neg_x0 and neg_x1
   * differ at the digit, and '0' precedes '1', so every name starting neg_x1, including neg_x10
   * through neg_x19, comes next, before any neg_x2 name.
   */
  public static final int neg_x10_5dp = 2131165937;

  public static final int neg_x10dp = 2131165938;

  /**
   * Within one number, the underscore form comes first. After the shared prefix neg_x11, the next
   * characters are '_' (code 95) and 'd' (code 100), so neg_x11_5dp takes 2131165939 and neg_x11dp
   * takes 2131165940, one higher.
   */
  public static final int neg_x11_5dp = 2131165939;

  public static final int neg_x11dp = 2131165940;

  public static final int neg_x12_5dp = 2131165941;

  public static final int neg_x12dp = 2131165942;

  public static final int neg_x13_5dp = 2131165943;

  public static final int neg_x13dp = 2131165944;

  public static final int neg_x14_5dp = 2131165945;

  public static final int neg_x14dp = 2131165946;

  public static final int neg_x15_5dp = 2131165947;

  public static final int neg_x15dp = 2131165948;

  public static final int neg_x16_5dp = 2131165949;

  public static final int neg_x16dp = 2131165950;

  public static final int neg_x17_5dp = 2131165951;

  public static final int neg_x17dp = 2131165952;

  public static final int neg_x18_5dp = 2131165953;

  public static final int neg_x18dp = 2131165954;

  public static final int neg_x19_5dp = 2131165955;

  public static final int neg_x19dp = 2131165956;

  /**
   * neg_x1_5dp lands after neg_x19dp, not after neg_x0_5dp. After the common prefix neg_x1, the
   * characters are '9' (code 57) and '_' (code 95), so all two-digit names starting with 1 sort
   * first. Its handle 2131165957 is 21 above the block's first, matching the 21 names ahead of it:
   * neg_x0_5dp plus the 20 names from neg_x10_5dp to neg_x19dp.
   */
  public static final int neg_x1_5dp = 2131165957;

  public static final int neg_x1dp = 2131165958;

  /**
   * Highest number named in the neg_ block, with no half step after it. Its handle 2131165959 is
   * followed directly by neg_x2_5dp at 2131165960. After the prefix neg_x2, '0' (code 48) precedes
   * '_' (code 95), so this name sorts before the single-digit 2 names.
   */
  public static final int neg_x20dp = 2131165959;

  public static final int neg_x2_5dp = 2131165960;

  public static final int neg_x2dp = 2131165961;

  public static final int neg_x3_5dp = 2131165962;

  public static final int neg_x3dp = 2131165963;

  public static final int neg_x4_5dp = 2131165964;

  public static final int neg_x4dp = 2131165965;

  public static final int neg_x5_5dp = 2131165966;

  /**
   * A caller wanting the negative counterpart of x5dp must use this separate handle. Nothing in
   * the class links neg_x5dp (2131165967) to x5dp (2131166760) by arithmetic, and the two differ
   * by an amount set only by how many names sort between them.
   */
  public static final int neg_x5dp = 2131165967;

  public static final int neg_x6_5dp = 2131165968;

  public static final int neg_x6dp = 2131165969;

  public static final int neg_x7_5dp = 2131165970;

  public static final int neg_x7dp = 2131165971;

  public static final int neg_x8_5dp = 2131165972;

  public static final int neg_x8dp = 2131165973;

  public static final int neg_x9_5dp = 2131165974;

  /**
   * Last neg_ handle, 2131165975. The next field, x0_5dp, is 2131166018, so the two blocks are not
   * numerically adjacent, and the difference of 43 corresponds to no field declared here. Any code
   * that derives a handle by adding an offset across blocks, or even within a block, depends on
   * the sort order of names rather than on their numbers, so handles should be referenced by field
   * name.
   */
  public static final int neg_x9dp = 2131165975;

  /**
   * First of the x block, which holds 831 consecutive handles from 2131166018 to 2131166848 at
   * x9dp. That is 800 dp names for 0.5 through 400 in half steps and 31 sp names for 10 through
   * 40. The smallest dp name is this half step; there is no x0dp field.
   */
  public static final int x0_5dp = 2131166018;

  /**
   * Placed second, right after x0_5dp, because x1 sorts before x2 regardless of name length. The
   * x1 names are interleaved by their third character. The ten x10 hundreds come first, x100_5dp
   * to x109dp (20 handles, 2131166019 through 2131166038). Then come x10_5dp, x10dp and x10sp, and
   * then x110_5dp, because after the prefix x10 the digits '0' to '9' precede '_'.
   */
  public static final int x100_5dp = 2131166019;

  /**
   * This field holds 2131166020, not the value 100. Passing it to a pixel-size lookup yields
   * whatever the resource table stores under this handle. If the name and the stored size ever
   * disagree, code reading it gets the stored size, and nothing in this class would show the
   * mismatch.
   */
  public static final int x100dp = 2131166020;

  public static final int x101_5dp = 2131166021;

  public static final int x101dp = 2131166022;

  public static final int x102_5dp = 2131166023;

  public static final int x102dp = 2131166024;

  public static final int x103_5dp = 2131166025;

  public static final int x103dp = 2131166026;

  public static final int x104_5dp = 2131166027;

  public static final int x104dp = 2131166028;

  public static final int x105_5dp = 2131166029;

  public static final int x105dp = 2131166030;

  public static final int x106_5dp = 2131166031;

  public static final int x106dp = 2131166032;

  public static final int x107_5dp = 2131166033;

  public static final int x107dp = 2131166034;

  public static final int x108_5dp = 2131166035;

  public static final int x108dp = 2131166036;

  public static final int x109_5dp = 2131166037;

  public static final int x109dp = 2131166038;

  public static final int x10_5dp = 2131166039;

  /**
   * Handle 2131166040, 22 above x0_5dp. The 22 names before it are x0_5dp, the 20 from x100_5dp to
   * x109dp, and x10_5dp. The 10 in the name is never added, scaled or otherwise used as a number
   * anywhere in this class.
   */
  public static final int x10dp = 2131166040;

  /**
   * First of 31 sp names, x10sp through x40sp. Only whole values exist, so a half-step sp size has
   * no handle here. Each sp name sorts last among the names sharing its number, because 's' (code
   * 115) follows both '_' and 'd'.
   */
  public static final int x10sp = 2131166041;

  public static final int x110_5dp = 2131166042;

  public static final int x110dp = 2131166043;

  public static final int x111_5dp = 2131166044;

  public static final int x111dp = 2131166045;

  public static final int x112_5dp = 2131166046;

  public static final int x112dp = 2131166047;

  public static final int x113_5dp = 2131166048;

  public static final int x113dp = 2131166049;

  public static final int x114_5dp = 2131166050;

  public static final int x114dp = 2131166051;

  public static final int x115_5dp = 2131166052;

  public static final int x115dp = 2131166053;

  public static final int x116_5dp = 2131166054;

  public static final int x116dp = 2131166055;

  public static final int x117_5dp = 2131166056;

  public static final int x117dp = 2131166057;

  public static final int x118_5dp = 2131166058;

  public static final int x118dp = 2131166059;

  public static final int x119_5dp = 2131166060;

  public static final int x119dp = 2131166061;

  public static final int x11_5dp = 2131166062;

  public static final int x11dp = 2131166063;

  public static final int x11sp = 2131166064;

  public static final int x120_5dp = 2131166065;

  public static final int x120dp = 2131166066;

  public static final int x121_5dp = 2131166067;

  public static final int x121dp = 2131166068;

  public static final int x122_5dp = 2131166069;

  public static final int x122dp = 2131166070;

  public static final int x123_5dp = 2131166071;

  public static final int x123dp = 2131166072;

  public static final int x124_5dp = 2131166073;

  public static final int x124dp = 2131166074;

  public static final int x125_5dp = 2131166075;

  public static final int x125dp = 2131166076;

  public static final int x126_5dp = 2131166077;

  public static final int x126dp = 2131166078;

  public static final int x127_5dp = 2131166079;

  public static final int x127dp = 2131166080;

  public static final int x128_5dp = 2131166081;

  public static final int x128dp = 2131166082;

  public static final int x129_5dp = 2131166083;

  public static final int x129dp = 2131166084;

  /**
   * Handle 2131166085. Between x11sp at 2131166064 and here sit exactly 20 names, x120_5dp to
   * x129dp. This is why each two-digit group from x10 to x19 starts 23 handles after the previous
   * one: 20 three-digit names, then its own _5dp, dp and sp. For example, x11_5dp at 2131166062
   * minus x10_5dp at 2131166039 is 23.
   */
  public static final int x12_5dp = 2131166085;

  public static final int x12dp = 2131166086;

  public static final int x12sp = 2131166087;

  public static final int x130_5dp = 2131166088;

  public static final int x130dp = 2131166089;

  public static final int x131_5dp = 2131166090;

  public static final int x131dp = 2131166091;

  public static final int x132_5dp = 2131166092;

  public static final int x132dp = 2131166093;

  public static final int x133_5dp = 2131166094;

  public static final int x133dp = 2131166095;

  public static final int x134_5dp = 2131166096;

  public static final int x134dp = 2131166097;

  public static final int x135_5dp = 2131166098;

  public static final int x135dp = 2131166099;

  public static final int x136_5dp = 2131166100;

  public static final int x136dp = 2131166101;

  public static final int x137_5dp = 2131166102;

  public static final int x137dp = 2131166103;

  public static final int x138_5dp = 2131166104;

  public static final int x138dp = 2131166105;

  public static final int x139_5dp = 2131166106;

  public static final int x139dp = 2131166107;

  public static final int x13_5dp = 2131166108;

  public static final int x13dp = 2131166109;

  public static final int x13sp = 2131166110;

  public static final int x140_5dp = 2131166111;

  public static final int x140dp = 2131166112;

  public static final int x141_5dp = 2131166113;

  public static final int x141dp = 2131166114;

  public static final int x142_5dp = 2131166115;

  public static final int x142dp = 2131166116;

  public static final int x143_5dp = 2131166117;

  public static final int x143dp = 2131166118;

  public static final int x144_5dp = 2131166119;

  public static final int x144dp = 2131166120;

  public static final int x145_5dp = 2131166121;

  public static final int x145dp = 2131166122;

  public static final int x146_5dp = 2131166123;

  public static final int x146dp = 2131166124;

  public static final int x147_5dp = 2131166125;

  public static final int x147dp = 2131166126;

  public static final int x148_5dp = 2131166127;

  public static final int x148dp = 2131166128;

  public static final int x149_5dp = 2131166129;

  public static final int x149dp = 2131166130;

  public static final int x14_5dp = 2131166131;

  public static final int x14dp = 2131166132;

  public static final int x14sp = 2131166133;

  public static final int x150_5dp = 2131166134;

  public static final int x150dp = 2131166135;

  public static final int x151_5dp = 2131166136;

  public static final int x151dp = 2131166137;

  public static final int x152_5dp = 2131166138;

  public static final int x152dp = 2131166139;

  public static final int x153_5dp = 2131166140;

  public static final int x153dp = 2131166141;

  public static final int x154_5dp = 2131166142;

  public static final int x154dp = 2131166143;

  public static final int x155_5dp = 2131166144;

  public static final int x155dp = 2131166145;

  public static final int x156_5dp = 2131166146;

  public static final int x156dp = 2131166147;

  public static final int x157_5dp = 2131166148;

  public static final int x157dp = 2131166149;

  public static final int x158_5dp = 2131166150;

  public static final int x158dp = 2131166151;

  public static final int x159_5dp = 2131166152;

  public static final int x159dp = 2131166153;

  public static final int x15_5dp = 2131166154;

  public static final int x15dp = 2131166155;

  public static final int x15sp = 2131166156;

  public static final int x160_5dp = 2131166157;

  public static final int x160dp = 2131166158;

  public static final int x161_5dp = 2131166159;

  public static final int x161dp = 2131166160;

  public static final int x162_5dp = 2131166161;

  public static final int x162dp = 2131166162;

  public static final int x163_5dp = 2131166163;

  public static final int x163dp = 2131166164;

  public static final int x164_5dp = 2131166165;

  public static final int x164dp = 2131166166;

  public static final int x165_5dp = 2131166167;

  public static final int x165dp = 2131166168;

  public static final int x166_5dp = 2131166169;

  public static final int x166dp = 2131166170;

  public static final int x167_5dp = 2131166171;

  public static final int x167dp = 2131166172;

  public static final int x168_5dp = 2131166173;

  public static final int x168dp = 2131166174;

  public static final int x169_5dp = 2131166175;

  public static final int x169dp = 2131166176;

  public static final int x16_5dp = 2131166177;

  public static final int x16dp = 2131166178;

  public static final int x16sp = 2131166179;

  public static final int x170_5dp = 2131166180;

  public static final int x170dp = 2131166181;

  public static final int x171_5dp = 2131166182;

  public static final int x171dp = 2131166183;

  public static final int x172_5dp = 2131166184;

  public static final int x172dp = 2131166185;

  public static final int x173_5dp = 2131166186;

  public static final int x173dp = 2131166187;

  public static final int x174_5dp = 2131166188;

  public static final int x174dp = 2131166189;

  public static final int x175_5dp = 2131166190;

  public static final int x175dp = 2131166191;

  public static final int x176_5dp = 2131166192;

  public static final int x176dp = 2131166193;

  public static final int x177_5dp = 2131166194;

  public static final int x177dp = 2131166195;

  public static final int x178_5dp = 2131166196;

  public static final int x178dp = 2131166197;

  public static final int x179_5dp = 2131166198;

  public static final int x179dp = 2131166199;

  public static final int x17_5dp = 2131166200;

  public static final int x17dp = 2131166201;

  public static final int x17sp = 2131166202;

  public static final int x180_5dp = 2131166203;

  public static final int x180dp = 2131166204;

  public static final int x181_5dp = 2131166205;

  public static final int x181dp = 2131166206;

  public static final int x182_5dp = 2131166207;

  public static final int x182dp = 2131166208;

  public static final int x183_5dp = 2131166209;

  public static final int x183dp = 2131166210;

  public static final int x184_5dp = 2131166211;

  public static final int x184dp = 2131166212;

  public static final int x185_5dp = 2131166213;

  public static final int x185dp = 2131166214;

  public static final int x186_5dp = 2131166215;

  public static final int x186dp = 2131166216;

  public static final int x187_5dp = 2131166217;

  public static final int x187dp = 2131166218;

  public static final int x188_5dp = 2131166219;

  public static final int x188dp = 2131166220;

  public static final int x189_5dp = 2131166221;

  public static final int x189dp = 2131166222;

  public static final int x18_5dp = 2131166223;

  public static final int x18dp = 2131166224;

  public static final int x18sp = 2131166225;

  public static final int x190_5dp = 2131166226;

  public static final int x190dp = 2131166227;

  public static final int x191_5dp = 2131166228;

  public static final int x191dp = 2131166229;

  public static final int x192_5dp = 2131166230;

  public static final int x192dp = 2131166231;

  public static final int x193_5dp = 2131166232;

  public static final int x193dp = 2131166233;

  public static final int x194_5dp = 2131166234;

  public static final int x194dp = 2131166235;

  public static final int x195_5dp = 2131166236;

  public static final int x195dp = 2131166237;

  public static final int x196_5dp = 2131166238;

  public static final int x196dp = 2131166239;

  public static final int x197_5dp = 2131166240;

  public static final int x197dp = 2131166241;

  public static final int x198_5dp = 2131166242;

  public static final int x198dp = 2131166243;

  public static final int x199_5dp = 2131166244;

  public static final int x199dp = 2131166245;

  public static final int x19_5dp = 2131166246;

  public static final int x19dp = 2131166247;

  public static final int x19sp = 2131166248;

  /**
   * Handle 2131166249, with 231 x names ahead of it. That count is 1 for x0_5dp, 200 for x100_5dp
   * through x199dp, and 30 for the _5dp, dp and sp names of the ten groups x10 to x19. It follows
   * x19sp because, after the prefix x1, '9' (code 57) precedes '_' (code 95).
   */
  public static final int x1_5dp = 2131166249;

  /**
   * Whole-number counterpart of x1_5dp, one handle later. Both come before x200_5dp because '1'
   * precedes '2' at the second character, whatever follows.
   */
  public static final int x1dp = 2131166250;

  /**
   * Start of the x2 names, laid out as the x1 names were. The order is x200_5dp through x209dp,
   * then x20_5dp, x20dp and x20sp, and so on through x29sp. The run ends with x2_5dp and x2dp at
   * 2131166481 and 2131166482.
   */
  public static final int x200_5dp = 2131166251;

  public static final int x200dp = 2131166252;

  public static final int x201_5dp = 2131166253;

  public static final int x201dp = 2131166254;

  public static final int x202_5dp = 2131166255;

  public static final int x202dp = 2131166256;

  public static final int x203_5dp = 2131166257;

  public static final int x203dp = 2131166258;

  public static final int x204_5dp = 2131166259;

  public static final int x204dp = 2131166260;

  public static final int x205_5dp = 2131166261;

  public static final int x205dp = 2131166262;

  public static final int x206_5dp = 2131166263;

  public static final int x206dp = 2131166264;

  public static final int x207_5dp = 2131166265;

  public static final int x207dp = 2131166266;

  public static final int x208_5dp = 2131166267;

  public static final int x208dp = 2131166268;

  public static final int x209_5dp = 2131166269;

  public static final int x209dp = 2131166270;

  public static final int x20_5dp = 2131166271;

  /**
   * 2131166272 is one above x20_5dp and one below x20sp. That fixed _5dp, dp, sp order holds for
   * every number from 10 to 40, the only numbers that have an sp name.
   */
  public static final int x20dp = 2131166272;

  public static final int x20sp = 2131166273;

  public static final int x210_5dp = 2131166274;

  public static final int x210dp = 2131166275;

  public static final int x211_5dp = 2131166276;

  public static final int x211dp = 2131166277;

  public static final int x212_5dp = 2131166278;

  public static final int x212dp = 2131166279;

  public static final int x213_5dp = 2131166280;

  public static final int x213dp = 2131166281;

  public static final int x214_5dp = 2131166282;

  public static final int x214dp = 2131166283;

  public static final int x215_5dp = 2131166284;

  public static final int x215dp = 2131166285;

  public static final int x216_5dp = 2131166286;

  public static final int x216dp = 2131166287;

  public static final int x217_5dp = 2131166288;

  public static final int x217dp = 2131166289;

  public static final int x218_5dp = 2131166290;

  public static final int x218dp = 2131166291;

  public static final int x219_5dp = 2131166292;

  public static final int x219dp = 2131166293;

  public static final int x21_5dp = 2131166294;

  public static final int x21dp = 2131166295;

  public static final int x21sp = 2131166296;

  public static final int x220_5dp = 2131166297;

  public static final int x220dp = 2131166298;

  public static final int x221_5dp = 2131166299;

  public static final int x221dp = 2131166300;

  public static final int x222_5dp = 2131166301;

  public static final int x222dp = 2131166302;

  public static final int x223_5dp = 2131166303;

  public static final int x223dp = 2131166304;

  public static final int x224_5dp = 2131166305;

  public static final int x224dp = 2131166306;

  public static final int x225_5dp = 2131166307;

  public static final int x225dp = 2131166308;

  public static final int x226_5dp = 2131166309;

  public static final int x226dp = 2131166310;

  public static final int x227_5dp = 2131166311;

  public static final int x227dp = 2131166312;

  public static final int x228_5dp = 2131166313;

  public static final int x228dp = 2131166314;

  public static final int x229_5dp = 2131166315;

  public static final int x229dp = 2131166316;

  public static final int x22_5dp = 2131166317;

  public static final int x22dp = 2131166318;

  public static final int x22sp = 2131166319;

  public static final int x230_5dp = 2131166320;

  public static final int x230dp = 2131166321;

  public static final int x231_5dp = 2131166322;

  public static final int x231dp = 2131166323;

  public static final int x232_5dp = 2131166324;

  public static final int x232dp = 2131166325;

  public static final int x233_5dp = 2131166326;

  public static final int x233dp = 2131166327;

  public static final int x234_5dp = 2131166328;

  public static final int x234dp = 2131166329;

  public static final int x235_5dp = 2131166330;

  public static final int x235dp = 2131166331;

  public static final int x236_5dp = 2131166332;

  public static final int x236dp = 2131166333;

  public static final int x237_5dp = 2131166334;

  public static final int x237dp = 2131166335;

  public static final int x238_5dp = 2131166336;

  public static final int x238dp = 2131166337;

  public static final int x239_5dp = 2131166338;

  public static final int x239dp = 2131166339;

  public static final int x23_5dp = 2131166340;

  public static final int x23dp = 2131166341;

  public static final int x23sp = 2131166342;

  public static final int x240_5dp = 2131166343;

  public static final int x240dp = 2131166344;

  public static final int x241_5dp = 2131166345;

  public static final int x241dp = 2131166346;

  public static final int x242_5dp = 2131166347;

  public static final int x242dp = 2131166348;

  public static final int x243_5dp = 2131166349;

  public static final int x243dp = 2131166350;

  public static final int x244_5dp = 2131166351;

  public static final int x244dp = 2131166352;

  public static final int x245_5dp = 2131166353;

  public static final int x245dp = 2131166354;

  public static final int x246_5dp = 2131166355;

  public static final int x246dp = 2131166356;

  public static final int x247_5dp = 2131166357;

  public static final int x247dp = 2131166358;

  public static final int x248_5dp = 2131166359;

  public static final int x248dp = 2131166360;

  public static final int x249_5dp = 2131166361;

  public static final int x249dp = 2131166362;

  public static final int x24_5dp = 2131166363;

  public static final int x24dp = 2131166364;

  public static final int x24sp = 2131166365;

  public static final int x250_5dp = 2131166366;

  public static final int x250dp = 2131166367;

  public static final int x251_5dp = 2131166368;

  public static final int x251dp = 2131166369;

  public static final int x252_5dp = 2131166370;

  public static final int x252dp = 2131166371;

  public static final int x253_5dp = 2131166372;

  public static final int x253dp = 2131166373;

  public static final int x254_5dp = 2131166374;

  public static final int x254dp = 2131166375;

  public static final int x255_5dp = 2131166376;

  public static final int x255dp = 2131166377;

  public static final int x256_5dp = 2131166378;

  public static final int x256dp = 2131166379;

  public static final int x257_5dp = 2131166380;

  public static final int x257dp = 2131166381;

  public static final int x258_5dp = 2131166382;

  public static final int x258dp = 2131166383;

  public static final int x259_5dp = 2131166384;

  public static final int x259dp = 2131166385;

  public static final int x25_5dp = 2131166386;

  public static final int x25dp = 2131166387;

  public static final int x25sp = 2131166388;

  public static final int x260_5dp = 2131166389;

  public static final int x260dp = 2131166390;

  public static final int x261_5dp = 2131166391;

  public static final int x261dp = 2131166392;

  public static final int x262_5dp = 2131166393;

  public static final int x262dp = 2131166394;

  public static final int x263_5dp = 2131166395;

  public static final int x263dp = 2131166396;

  public static final int x264_5dp = 2131166397;

  public static final int x264dp = 2131166398;

  public static final int x265_5dp = 2131166399;

  public static final int x265dp = 2131166400;

  public static final int x266_5dp = 2131166401;

  public static final int x266dp = 2131166402;

  public static final int x267_5dp = 2131166403;

  public static final int x267dp = 2131166404;

  public static final int x268_5dp = 2131166405;

  public static final int x268dp = 2131166406;

  public static final int x269_5dp = 2131166407;

  public static final int x269dp = 2131166408;

  public static final int x26_5dp = 2131166409;

  public static final int x26dp = 2131166410;

  public static final int x26sp = 2131166411;

  public static final int x270_5dp = 2131166412;

  public static final int x270dp = 2131166413;

  public static final int x271_5dp = 2131166414;

  public static final int x271dp = 2131166415;

  public static final int x272_5dp = 2131166416;

  public static final int x272dp = 2131166417;

  public static final int x273_5dp = 2131166418;

  public static final int x273dp = 2131166419;

  public static final int x274_5dp = 2131166420;

  public static final int x274dp = 2131166421;

  public static final int x275_5dp = 2131166422;

  public static final int x275dp = 2131166423;

  public static final int x276_5dp = 2131166424;

  public static final int x276dp = 2131166425;

  public static final int x277_5dp = 2131166426;

  public static final int x277dp = 2131166427;

  public static final int x278_5dp = 2131166428;

  public static final int x278dp = 2131166429;

  public static final int x279_5dp = 2131166430;

  public static final int x279dp = 2131166431;

  public static final int x27_5dp = 2131166432;

  public static final int x27dp = 2131166433;

  public static final int x27sp = 2131166434;

  public static final int x280_5dp = 2131166435;

  public static final int x280dp = 2131166436;

  public static final int x281_5dp = 2131166437;

  public static final int x281dp = 2131166438;

  public static final int x282_5dp = 2131166439;

  public static final int x282dp = 2131166440;

  public static final int x283_5dp = 2131166441;

  public static final int x283dp = 2131166442;

  public static final int x284_5dp = 2131166443;

  public static final int x284dp = 2131166444;

  public static final int x285_5dp = 2131166445;

  public static final int x285dp = 2131166446;

  public static final int x286_5dp = 2131166447;

  public static final int x286dp = 2131166448;

  public static final int x287_5dp = 2131166449;

  public static final int x287dp = 2131166450;

  public static final int x288_5dp = 2131166451;

  public static final int x288dp = 2131166452;

  public static final int x289_5dp = 2131166453;

  public static final int x289dp = 2131166454;

  public static final int x28_5dp = 2131166455;

  public static final int x28dp = 2131166456;

  public static final int x28sp = 2131166457;

  public static final int x290_5dp = 2131166458;

  public static final int x290dp = 2131166459;

  public static final int x291_5dp = 2131166460;

  public static final int x291dp = 2131166461;

  public static final int x292_5dp = 2131166462;

  public static final int x292dp = 2131166463;

  public static final int x293_5dp = 2131166464;

  public static final int x293dp = 2131166465;

  public static final int x294_5dp = 2131166466;

  public static final int x294dp = 2131166467;

  public static final int x295_5dp = 2131166468;

  public static final int x295dp = 2131166469;

  public static final int x296_5dp = 2131166470;

  public static final int x296dp = 2131166471;

  public static final int x297_5dp = 2131166472;

  public static final int x297dp = 2131166473;

  public static final int x298_5dp = 2131166474;

  public static final int x298dp = 2131166475;

  public static final int x299_5dp = 2131166476;

  public static final int x299dp = 2131166477;

  public static final int x29_5dp = 2131166478;

  public static final int x29dp = 2131166479;

  public static final int x29sp = 2131166480;

  public static final int x2_5dp = 2131166481;

  public static final int x2dp = 2131166482;

  /**
   * The x3 names repeat the same layout. 2131166483 minus 2131166251 at x200_5dp is 232: 200
   * three-digit names, 30 names for the ten x20 to x29 groups, and x2_5dp and x2dp. The x3 run
   * likewise ends 231 handles after this one, at x3dp 2131166714.
   */
  public static final int x300_5dp = 2131166483;

  public static final int x300dp = 2131166484;

  public static final int x301_5dp = 2131166485;

  public static final int x301dp = 2131166486;

  public static final int x302_5dp = 2131166487;

  public static final int x302dp = 2131166488;

  public static final int x303_5dp = 2131166489;

  public static final int x303dp = 2131166490;

  public static final int x304_5dp = 2131166491;

  public static final int x304dp = 2131166492;

  public static final int x305_5dp = 2131166493;

  public static final int x305dp = 2131166494;

  public static final int x306_5dp = 2131166495;

  public static final int x306dp = 2131166496;

  public static final int x307_5dp = 2131166497;

  public static final int x307dp = 2131166498;

  public static final int x308_5dp = 2131166499;

  public static final int x308dp = 2131166500;

  public static final int x309_5dp = 2131166501;

  public static final int x309dp = 2131166502;

  public static final int x30_5dp = 2131166503;

  public static final int x30dp = 2131166504;

  public static final int x30sp = 2131166505;

  public static final int x310_5dp = 2131166506;

  public static final int x310dp = 2131166507;

  public static final int x311_5dp = 2131166508;

  public static final int x311dp = 2131166509;

  public static final int x312_5dp = 2131166510;

  public static final int x312dp = 2131166511;

  public static final int x313_5dp = 2131166512;

  public static final int x313dp = 2131166513;

  public static final int x314_5dp = 2131166514;

  public static final int x314dp = 2131166515;

  public static final int x315_5dp = 2131166516;

  public static final int x315dp = 2131166517;

  public static final int x316_5dp = 2131166518;

  public static final int x316dp = 2131166519;

  public static final int x317_5dp = 2131166520;

  public static final int x317dp = 2131166521;

  public static final int x318_5dp = 2131166522;

  public static final int x318dp = 2131166523;

  public static final int x319_5dp = 2131166524;

  public static final int x319dp = 2131166525;

  public static final int x31_5dp = 2131166526;

  public static final int x31dp = 2131166527;

  public static final int x31sp = 2131166528;

  public static final int x320_5dp = 2131166529;

  public static final int x320dp = 2131166530;

  public static final int x321_5dp = 2131166531;

  public static final int x321dp = 2131166532;

  public static final int x322_5dp = 2131166533;

  public static final int x322dp = 2131166534;

  public static final int x323_5dp = 2131166535;

  public static final int x323dp = 2131166536;

  public static final int x324_5dp = 2131166537;

  public static final int x324dp = 2131166538;

  public static final int x325_5dp = 2131166539;

  public static final int x325dp = 2131166540;

  public static final int x326_5dp = 2131166541;

  public static final int x326dp = 2131166542;

  public static final int x327_5dp = 2131166543;

  public static final int x327dp = 2131166544;

  public static final int x328_5dp = 2131166545;

  public static final int x328dp = 2131166546;

  public static final int x329_5dp = 2131166547;

  public static final int x329dp = 2131166548;

  public static final int x32_5dp = 2131166549;

  public static final int x32dp = 2131166550;

  public static final int x32sp = 2131166551;

  public static final int x330_5dp = 2131166552;

  public static final int x330dp = 2131166553;

  public static final int x331_5dp = 2131166554;

  public static final int x331dp = 2131166555;

  public static final int x332_5dp = 2131166556;

  public static final int x332dp = 2131166557;

  public static final int x333_5dp = 2131166558;

  public static final int x333dp = 2131166559;

  public static final int x334_5dp = 2131166560;

  public static final int x334dp = 2131166561;

  public static final int x335_5dp = 2131166562;

  public static final int x335dp = 2131166563;

  public static final int x336_5dp = 2131166564;

  public static final int x336dp = 2131166565;

  public static final int x337_5dp = 2131166566;

  public static final int x337dp = 2131166567;

  public static final int x338_5dp = 2131166568;

  public static final int x338dp = 2131166569;

  public static final int x339_5dp = 2131166570;

  public static final int x339dp = 2131166571;

  public static final int x33_5dp = 2131166572;

  public static final int x33dp = 2131166573;

  public static final int x33sp = 2131166574;

  public static final int x340_5dp = 2131166575;

  public static final int x340dp = 2131166576;

  public static final int x341_5dp = 2131166577;

  public static final int x341dp = 2131166578;

  public static final int x342_5dp = 2131166579;

  public static final int x342dp = 2131166580;

  public static final int x343_5dp = 2131166581;

  public static final int x343dp = 2131166582;

  public static final int x344_5dp = 2131166583;

  public static final int x344dp = 2131166584;

  public static final int x345_5dp = 2131166585;

  public static final int x345dp = 2131166586;

  public static final int x346_5dp = 2131166587;

  public static final int x346dp = 2131166588;

  public static final int x347_5dp = 2131166589;

  public static final int x347dp = 2131166590;

  public static final int x348_5dp = 2131166591;

  public static final int x348dp = 2131166592;

  public static final int x349_5dp = 2131166593;

  public static final int x349dp = 2131166594;

  public static final int x34_5dp = 2131166595;

  public static final int x34dp = 2131166596;

  public static final int x34sp = 2131166597;

  public static final int x350_5dp = 2131166598;

  public static final int x350dp = 2131166599;

  public static final int x351_5dp = 2131166600;

  public static final int x351dp = 2131166601;

  public static final int x352_5dp = 2131166602;

  public static final int x352dp = 2131166603;

  public static final int x353_5dp = 2131166604;

  public static final int x353dp = 2131166605;

  public static final int x354_5dp = 2131166606;

  public static final int x354dp = 2131166607;

  public static final int x355_5dp = 2131166608;

  public static final int x355dp = 2131166609;

  public static final int x356_5dp = 2131166610;

  public static final int x356dp = 2131166611;

  public static final int x357_5dp = 2131166612;

  public static final int x357dp = 2131166613;

  public static final int x358_5dp = 2131166614;

  public static final int x358dp = 2131166615;

  public static final int x359_5dp = 2131166616;

  public static final int x359dp = 2131166617;

  public static final int x35_5dp = 2131166618;

  public static final int x35dp = 2131166619;

  public static final int x35sp = 2131166620;

  public static final int x360_5dp = 2131166621;

  public static final int x360dp = 2131166622;

  public static final int x361_5dp = 2131166623;

  public static final int x361dp = 2131166624;

  public static final int x362_5dp = 2131166625;

  public static final int x362dp = 2131166626;

  public static final int x363_5dp = 2131166627;

  public static final int x363dp = 2131166628;

  public static final int x364_5dp = 2131166629;

  public static final int x364dp = 2131166630;

  public static final int x365_5dp = 2131166631;

  public static final int x365dp = 2131166632;

  public static final int x366_5dp = 2131166633;

  public static final int x366dp = 2131166634;

  public static final int x367_5dp = 2131166635;

  public static final int x367dp = 2131166636;

  public static final int x368_5dp = 2131166637;

  public static final int x368dp = 2131166638;

  public static final int x369_5dp = 2131166639;

  public static final int x369dp = 2131166640;

  public static final int x36_5dp = 2131166641;

  public static final int x36dp = 2131166642;

  public static final int x36sp = 2131166643;

  public static final int x370_5dp = 2131166644;

  public static final int x370dp = 2131166645;

  public static final int x371_5dp = 2131166646;

  public static final int x371dp = 2131166647;

  public static final int x372_5dp = 2131166648;

  public static final int x372dp = 2131166649;

  public static final int x373_5dp = 2131166650;

  public static final int x373dp = 2131166651;

  public static final int x374_5dp = 2131166652;

  public static final int x374dp = 2131166653;

  public static final int x375_5dp = 2131166654;

  public static final int x375dp = 2131166655;

  public static final int x376_5dp = 2131166656;

  public static final int x376dp = 2131166657;

  public static final int x377_5dp = 2131166658;

  public static final int x377dp = 2131166659;

  public static final int x378_5dp = 2131166660;

  public static final int x378dp = 2131166661;

  public static final int x379_5dp = 2131166662;

  public static final int x379dp = 2131166663;

  public static final int x37_5dp = 2131166664;

  public static final int x37dp = 2131166665;

  public static final int x37sp = 2131166666;

  public static final int x380_5dp = 2131166667;

  public static final int x380dp = 2131166668;

  public static final int x381_5dp = 2131166669;

  public static final int x381dp = 2131166670;

  public static final int x382_5dp = 2131166671;

  public static final int x382dp = 2131166672;

  public static final int x383_5dp = 2131166673;

  public static final int x383dp = 2131166674;

  public static final int x384_5dp = 2131166675;

  public static final int x384dp = 2131166676;

  public static final int x385_5dp = 2131166677;

  public static final int x385dp = 2131166678;

  public static final int x386_5dp = 2131166679;

  public static final int x386dp = 2131166680;

  public static final int x387_5dp = 2131166681;

  public static final int x387dp = 2131166682;

  public static final int x388_5dp = 2131166683;

  public static final int x388dp = 2131166684;

  public static final int x389_5dp = 2131166685;

  public static final int x389dp = 2131166686;

  public static final int x38_5dp = 2131166687;

  public static final int x38dp = 2131166688;

  public static final int x38sp = 2131166689;

  public static final int x390_5dp = 2131166690;

  public static final int x390dp = 2131166691;

  public static final int x391_5dp = 2131166692;

  public static final int x391dp = 2131166693;

  public static final int x392_5dp = 2131166694;

  public static final int x392dp = 2131166695;

  public static final int x393_5dp = 2131166696;

  public static final int x393dp = 2131166697;

  public static final int x394_5dp = 2131166698;

  public static final int x394dp = 2131166699;

  public static final int x395_5dp = 2131166700;

  public static final int x395dp = 2131166701;

  public static final int x396_5dp = 2131166702;

  public static final int x396dp = 2131166703;

  public static final int x397_5dp = 2131166704;

  public static final int x397dp = 2131166705;

  public static final int x398_5dp = 2131166706;

  public static final int x398dp = 2131166707;

  public static final int x399_5dp = 2131166708;

  public static final int x399dp = 2131166709;

  public static final int x39_5dp = 2131166710;

  public static final int x39dp = 2131166711;

  public static final int x39sp = 2131166712;

  public static final int x3_5dp = 2131166713;

  public static final int x3dp = 2131166714;

  /**
   * Only entry at 400, with no x400_5dp and no higher number. It sorts before x40_5dp because,
   * after the prefix x40, '0' (code 48) precedes '_' (code 95). Handle 2131166715 follows x3dp
   * directly.
   */
  public static final int x400dp = 2131166715;

  public static final int x40_5dp = 2131166716;

  /**
   * x40_5dp at 2131166716, this 2131166717 and x40sp at 2131166718 form the last three-name group.
   * Past this point no name shares a two-digit prefix with a three-digit one.
   */
  public static final int x40dp = 2131166717;

  /**
   * Largest sp name; no x41sp or higher exists. From x41_5dp on, each two-digit number has only a
   * _5dp and a dp name, so consecutive numbers sit 2 handles apart instead of 23.
   */
  public static final int x40sp = 2131166718;

  public static final int x41_5dp = 2131166719;

  public static final int x41dp = 2131166720;

  public static final int x42_5dp = 2131166721;

  public static final int x42dp = 2131166722;

  public static final int x43_5dp = 2131166723;

  public static final int x43dp = 2131166724;

  public static final int x44_5dp = 2131166725;

  public static final int x44dp = 2131166726;

  public static final int x45_5dp = 2131166727;

  public static final int x45dp = 2131166728;

  public static final int x46_5dp = 2131166729;

  public static final int x46dp = 2131166730;

  public static final int x47_5dp = 2131166731;

  public static final int x47dp = 2131166732;

  public static final int x48_5dp = 2131166733;

  public static final int x48dp = 2131166734;

  public static final int x49_5dp = 2131166735;

  public static final int x49dp = 2131166736;

  /**
   * Comes after x49dp, since '9' precedes '_', and before x50_5dp. The single-digit names x5
   * through x9 follow the same pattern, each sitting after its own two-digit run; for example,
   * x5_5dp at 2131166759 comes after x59dp.
   */
  public static final int x4_5dp = 2131166737;

  public static final int x4dp = 2131166738;

  /**
   * From x50 upward, each ten-group fills 20 handles and is then followed by its single-digit
   * pair. For example, x50_5dp to x59dp plus x5_5dp and x5dp make 22 handles, which is why x60_5dp
   * at 2131166761 is 22 above this 2131166739.
   */
  public static final int x50_5dp = 2131166739;

  public static final int x50dp = 2131166740;

  public static final int x51_5dp = 2131166741;

  public static final int x51dp = 2131166742;

  public static final int x52_5dp = 2131166743;

  public static final int x52dp = 2131166744;

  public static final int x53_5dp = 2131166745;

  public static final int x53dp = 2131166746;

  public static final int x54_5dp = 2131166747;

  public static final int x54dp = 2131166748;

  public static final int x55_5dp = 2131166749;

  public static final int x55dp = 2131166750;

  public static final int x56_5dp = 2131166751;

  public static final int x56dp = 2131166752;

  public static final int x57_5dp = 2131166753;

  public static final int x57dp = 2131166754;

  public static final int x58_5dp = 2131166755;

  public static final int x58dp = 2131166756;

  public static final int x59_5dp = 2131166757;

  public static final int x59dp = 2131166758;

  public static final int x5_5dp = 2131166759;

  public static final int x5dp = 2131166760;

  public static final int x60_5dp = 2131166761;

  public static final int x60dp = 2131166762;

  public static final int x61_5dp = 2131166763;

  public static final int x61dp = 2131166764;

  public static final int x62_5dp = 2131166765;

  public static final int x62dp = 2131166766;

  public static final int x63_5dp = 2131166767;

  public static final int x63dp = 2131166768;

  public static final int x64_5dp = 2131166769;

  public static final int x64dp = 2131166770;

  public static final int x65_5dp = 2131166771;

  public static final int x65dp = 2131166772;

  public static final int x66_5dp = 2131166773;

  public static final int x66dp = 2131166774;

  public static final int x67_5dp = 2131166775;

  public static final int x67dp = 2131166776;

  public static final int x68_5dp = 2131166777;

  public static final int x68dp = 2131166778;

  public static final int x69_5dp = 2131166779;

  public static final int x69dp = 2131166780;

  public static final int x6_5dp = 2131166781;

  public static final int x6dp = 2131166782;

  public static final int x70_5dp = 2131166783;

  public static final int x70dp = 2131166784;

  public static final int x71_5dp = 2131166785;

  public static final int x71dp = 2131166786;

  public static final int x72_5dp = 2131166787;

  public static final int x72dp = 2131166788;

  public static final int x73_5dp = 2131166789;

  public static final int x73dp = 2131166790;

  public static final int x74_5dp = 2131166791;

  public static final int x74dp = 2131166792;

  public static final int x75_5dp = 2131166793;

  public static final int x75dp = 2131166794;

  public static final int x76_5dp = 2131166795;

  public static final int x76dp = 2131166796;

  public static final int x77_5dp = 2131166797;

  public static final int x77dp = 2131166798;

  public static final int x78_5dp = 2131166799;

  public static final int x78dp = 2131166800;

  public static final int x79_5dp = 2131166801;

  public static final int x79dp = 2131166802;

  public static final int x7_5dp = 2131166803;

  public static final int x7dp = 2131166804;

  public static final int x80_5dp = 2131166805;

  public static final int x80dp = 2131166806;

  public static final int x81_5dp = 2131166807;

  public static final int x81dp = 2131166808;

  public static final int x82_5dp = 2131166809;

  public static final int x82dp = 2131166810;

  public static final int x83_5dp = 2131166811;

  public static final int x83dp = 2131166812;

  public static final int x84_5dp = 2131166813;

  public static final int x84dp = 2131166814;

  public static final int x85_5dp = 2131166815;

  public static final int x85dp = 2131166816;

  public static final int x86_5dp = 2131166817;

  public static final int x86dp = 2131166818;

  public static final int x87_5dp = 2131166819;

  public static final int x87dp = 2131166820;

  public static final int x88_5dp = 2131166821;

  public static final int x88dp = 2131166822;

  public static final int x89_5dp = 2131166823;

  public static final int x89dp = 2131166824;

  public static final int x8_5dp = 2131166825;

  public static final int x8dp = 2131166826;

  public static final int x90_5dp = 2131166827;

  public static final int x90dp = 2131166828;

  public static final int x91_5dp = 2131166829;

  public static final int x91dp = 2131166830;

  public static final int x92_5dp = 2131166831;

  public static final int x92dp = 2131166832;

  public static final int x93_5dp = 2131166833;

  public static final int x93dp = 2131166834;

  public static final int x94_5dp = 2131166835;

  public static final int x94dp = 2131166836;

  public static final int x95_5dp = 2131166837;

  public static final int x95dp = 2131166838;

  public static final int x96_5dp = 2131166839;

  public static final int x96dp = 2131166840;

  public static final int x97_5dp = 2131166841;

  public static final int x97dp = 2131166842;

  public static final int x98_5dp = 2131166843;

  public static final int x98dp = 2131166844;

  public static final int x99_5dp = 2131166845;

  public static final int x99dp = 2131166846;

  public static final int x9_5dp = 2131166847;

  /**
   * Last field, 2131166848, closing the x block. It follows x99dp and x9_5dp because x99 sorts
   * before x9_ ('9' before '_'), and x9_ sorts before x9d ('_' before 'd').
   */
  public static final int x9dp = 2131166848;

  /**
   * Private, so the class cannot be instantiated; with no instance members, an object would hold
   * nothing.
   */
  private R$dimen() {  }
}
