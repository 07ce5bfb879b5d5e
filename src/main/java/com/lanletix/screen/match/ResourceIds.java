/*
 * Holds a fixed table of named int constants inside one nested holder class, with no methods, no
 * mutable state and no logic, so there is no call order to respect. Each field is public static
 * final and set from an int literal, which makes it a compile-time constant: the compiler copies
 * the value into every class that reads it, so a changed value reaches those classes only after
 * they are recompiled as well. The 421 values form one unbroken run from 2131166749 to 2131167169,
 * and no value appears twice. Every name has the shape n_, then a size, then _dp or _sp. The
 * declarations are sorted by name, character by character, and that order differs from the order
 * of the values in a few places.
 */
package com.lanletix.screen.match;

/**
 * dimen
 */
public final class ResourceIds {
    /**
     * The holder is static and nested, so its fields are read as ResourceIds.dimen.n_16_dp without
     * creating an instance of either class. Because each field is a constant expression, any of
     * them can serve as a case label in a switch over an int. Two labels in one switch may not
     * share a value, and the repeat-free numbering of this table keeps that true.
     */
    public static final class dimen {
		/**
		 * The three names that begin with n_0_ sort by the character that follows n_0_: '1' comes
		 * before '5', and both come before 'd'. They therefore appear as n_0_1_dp, n_0_5_dp and
		 * n_0_dp, with the values 2131166749, 2131166750 and 2131166751.
		 */
		public static final int n_0_1_dp = 2131166749;
		public static final int n_0_5_dp = 2131166750;
		/**
		 * Every whole size from 0 to 375 has a _dp name somewhere in this table. Before declaring
		 * one in that range, search for it by name, because the character ordering scatters the
		 * small sizes among the larger ones.
		 */
		public static final int n_0_dp = 2131166751;
		/**
		 * The listing uses plain character order, and '0' sorts before '_'. So n_100_dp through
		 * n_109_dp come before n_10_dp, and n_10_dp holds 2131166763, ten values after n_100_dp at
		 * 2131166753. Counting declarations from the top therefore does not tell you which size a
		 * position holds.
		 */
		public static final int n_100_dp = 2131166753;
		public static final int n_101_dp = 2131166754;
		public static final int n_102_dp = 2131166755;
		public static final int n_103_dp = 2131166756;
		public static final int n_104_dp = 2131166757;
		public static final int n_105_dp = 2131166758;
		public static final int n_106_dp = 2131166759;
		public static final int n_107_dp = 2131166760;
		public static final int n_108_dp = 2131166761;
		public static final int n_109_dp = 2131166762;
		/**
		 * The whole sizes from 10 to 19 each sit directly after the block of hundreds that shares
		 * their leading digits. For example, n_10_dp follows n_109_dp, and n_11_dp follows
		 * n_119_dp.
		 */
		public static final int n_10_dp = 2131166763;
		/**
		 * Whenever a size has both forms, the _sp name comes right after its _dp twin and holds
		 * exactly one more. Here n_10_dp is 2131166763 and n_10_sp is 2131166764, and the same
		 * holds for n_40_dp and n_40_sp at 2131167089 and 2131167090. Only 30 sizes have an _sp
		 * name: 6 through 25, plus 28, 30, 31, 32, 34, 36, 38, 40, 42 and 48. Code that refers to
		 * an unlisted one, such as n_26_sp, does not compile.
		 */
		public static final int n_10_sp = 2131166764;
		public static final int n_110_dp = 2131166765;
		public static final int n_111_dp = 2131166766;
		public static final int n_112_dp = 2131166767;
		public static final int n_113_dp = 2131166768;
		public static final int n_114_dp = 2131166769;
		public static final int n_115_dp = 2131166770;
		public static final int n_116_dp = 2131166771;
		public static final int n_117_dp = 2131166772;
		public static final int n_118_dp = 2131166773;
		public static final int n_119_dp = 2131166774;
		public static final int n_11_dp = 2131166775;
		public static final int n_11_sp = 2131166776;
		public static final int n_120_dp = 2131166777;
		public static final int n_121_dp = 2131166778;
		public static final int n_122_dp = 2131166779;
		public static final int n_123_dp = 2131166780;
		public static final int n_124_dp = 2131166781;
		public static final int n_125_dp = 2131166782;
		public static final int n_126_dp = 2131166783;
		public static final int n_127_dp = 2131166784;
		public static final int n_128_dp = 2131166785;
		public static final int n_129_dp = 2131166786;
		public static final int n_12_dp = 2131166787;
		public static final int n_12_sp = 2131166788;
		public static final int n_130_dp = 2131166789;
		public static final int n_131_dp = 2131166790;
		public static final int n_132_dp = 2131166791;
		public static final int n_133_dp = 2131166792;
		public static final int n_134_dp = 2131166793;
		public static final int n_135_dp = 2131166794;
		public static final int n_136_dp = 2131166795;
		public static final int n_137_dp = 2131166796;
		public static final int n_138_dp = 2131166797;
		public static final int n_139_dp = 2131166798;
		public static final int n_13_dp = 2131166799;
		public static final int n_13_sp = 2131166800;
		public static final int n_140_dp = 2131166801;
		public static final int n_141_dp = 2131166802;
		public static final int n_142_dp = 2131166803;
		public static final int n_143_dp = 2131166804;
		public static final int n_144_dp = 2131166805;
		public static final int n_145_dp = 2131166806;
		public static final int n_146_dp = 2131166807;
		public static final int n_147_dp = 2131166808;
		public static final int n_148_dp = 2131166809;
		public static final int n_149_dp = 2131166810;
		public static final int n_14_dp = 2131166811;
		public static final int n_14_sp = 2131166812;
		public static final int n_150_dp = 2131166813;
		public static final int n_151_dp = 2131166814;
		public static final int n_152_dp = 2131166815;
		public static final int n_153_dp = 2131166816;
		public static final int n_154_dp = 2131166817;
		public static final int n_155_dp = 2131166818;
		public static final int n_156_dp = 2131166819;
		public static final int n_157_dp = 2131166820;
		public static final int n_158_dp = 2131166821;
		public static final int n_159_dp = 2131166822;
		public static final int n_15_dp = 2131166823;
		public static final int n_15_sp = 2131166824;
		public static final int n_160_dp = 2131166825;
		public static final int n_161_dp = 2131166826;
		public static final int n_162_dp = 2131166827;
		public static final int n_163_dp = 2131166828;
		public static final int n_164_dp = 2131166829;
		public static final int n_165_dp = 2131166830;
		public static final int n_166_dp = 2131166831;
		public static final int n_167_dp = 2131166832;
		public static final int n_168_dp = 2131166833;
		public static final int n_169_dp = 2131166834;
		public static final int n_16_dp = 2131166835;
		public static final int n_16_sp = 2131166836;
		public static final int n_170_dp = 2131166837;
		public static final int n_171_dp = 2131166838;
		public static final int n_172_dp = 2131166839;
		public static final int n_173_dp = 2131166840;
		public static final int n_174_dp = 2131166841;
		public static final int n_175_dp = 2131166842;
		public static final int n_176_dp = 2131166843;
		public static final int n_177_dp = 2131166844;
		public static final int n_178_dp = 2131166845;
		public static final int n_179_dp = 2131166846;
		public static final int n_17_dp = 2131166847;
		public static final int n_17_sp = 2131166848;
		public static final int n_180_dp = 2131166849;
		public static final int n_181_dp = 2131166850;
		public static final int n_182_dp = 2131166851;
		public static final int n_183_dp = 2131166852;
		public static final int n_184_dp = 2131166853;
		public static final int n_185_dp = 2131166854;
		public static final int n_186_dp = 2131166855;
		public static final int n_187_dp = 2131166856;
		public static final int n_188_dp = 2131166857;
		public static final int n_189_dp = 2131166858;
		public static final int n_18_dp = 2131166859;
		public static final int n_18_sp = 2131166860;
		public static final int n_190_dp = 2131166861;
		public static final int n_191_dp = 2131166862;
		public static final int n_192_dp = 2131166863;
		public static final int n_193_dp = 2131166864;
		public static final int n_194_dp = 2131166865;
		public static final int n_195_dp = 2131166866;
		public static final int n_196_dp = 2131166867;
		public static final int n_197_dp = 2131166868;
		public static final int n_198_dp = 2131166869;
		public static final int n_199_dp = 2131166870;
		public static final int n_19_dp = 2131166871;
		public static final int n_19_sp = 2131166872;
		/**
		 * n_1_5_dp is declared after the n_19_ pair, yet it holds 2131166752, which falls between
		 * n_0_dp at 2131166751 and n_100_dp at 2131166753. This is the first place where listing
		 * order and value order disagree. The same happens with n_2_5_dp, n_3_5_dp, n_4_5_dp and
		 * n_7_5_dp.
		 */
		public static final int n_1_5_dp = 2131166752;
		/**
		 * n_1_dp holds 2131166873, the value right after n_19_sp at 2131166872. The one value
		 * between it and n_200_dp at 2131166875 belongs to n_2_5_dp, which is declared much
		 * further down.
		 */
		public static final int n_1_dp = 2131166873;
		/**
		 * From here to n_299_dp, each declaration is one more than the one before it, apart from
		 * the _sp twins. Those twins still take the next value in sequence, so the run has no
		 * gaps.
		 */
		public static final int n_200_dp = 2131166875;
		public static final int n_201_dp = 2131166876;
		public static final int n_202_dp = 2131166877;
		public static final int n_203_dp = 2131166878;
		public static final int n_204_dp = 2131166879;
		public static final int n_205_dp = 2131166880;
		public static final int n_206_dp = 2131166881;
		public static final int n_207_dp = 2131166882;
		public static final int n_208_dp = 2131166883;
		public static final int n_209_dp = 2131166884;
		public static final int n_20_dp = 2131166885;
		public static final int n_20_sp = 2131166886;
		public static final int n_210_dp = 2131166887;
		public static final int n_211_dp = 2131166888;
		public static final int n_212_dp = 2131166889;
		public static final int n_213_dp = 2131166890;
		public static final int n_214_dp = 2131166891;
		public static final int n_215_dp = 2131166892;
		public static final int n_216_dp = 2131166893;
		public static final int n_217_dp = 2131166894;
		public static final int n_218_dp = 2131166895;
		public static final int n_219_dp = 2131166896;
		public static final int n_21_dp = 2131166897;
		public static final int n_21_sp = 2131166898;
		public static final int n_220_dp = 2131166899;
		public static final int n_221_dp = 2131166900;
		public static final int n_222_dp = 2131166901;
		public static final int n_223_dp = 2131166902;
		public static final int n_224_dp = 2131166903;
		public static final int n_225_dp = 2131166904;
		public static final int n_226_dp = 2131166905;
		public static final int n_227_dp = 2131166906;
		public static final int n_228_dp = 2131166907;
		public static final int n_229_dp = 2131166908;
		public static final int n_22_dp = 2131166909;
		public static final int n_22_sp = 2131166910;
		public static final int n_230_dp = 2131166911;
		public static final int n_231_dp = 2131166912;
		public static final int n_232_dp = 2131166913;
		public static final int n_233_dp = 2131166914;
		public static final int n_234_dp = 2131166915;
		public static final int n_235_dp = 2131166916;
		public static final int n_236_dp = 2131166917;
		public static final int n_237_dp = 2131166918;
		public static final int n_238_dp = 2131166919;
		public static final int n_239_dp = 2131166920;
		public static final int n_23_dp = 2131166921;
		public static final int n_23_sp = 2131166922;
		public static final int n_240_dp = 2131166923;
		public static final int n_241_dp = 2131166924;
		public static final int n_242_dp = 2131166925;
		public static final int n_243_dp = 2131166926;
		public static final int n_244_dp = 2131166927;
		public static final int n_245_dp = 2131166928;
		public static final int n_246_dp = 2131166929;
		public static final int n_247_dp = 2131166930;
		public static final int n_248_dp = 2131166931;
		public static final int n_249_dp = 2131166932;
		public static final int n_24_dp = 2131166933;
		public static final int n_24_sp = 2131166934;
		public static final int n_250_dp = 2131166935;
		public static final int n_251_dp = 2131166936;
		public static final int n_252_dp = 2131166937;
		public static final int n_253_dp = 2131166938;
		public static final int n_254_dp = 2131166939;
		public static final int n_255_dp = 2131166940;
		public static final int n_256_dp = 2131166941;
		public static final int n_257_dp = 2131166942;
		public static final int n_258_dp = 2131166943;
		public static final int n_259_dp = 2131166944;
		public static final int n_25_dp = 2131166945;
		public static final int n_25_sp = 2131166946;
		public static final int n_260_dp = 2131166947;
		public static final int n_261_dp = 2131166948;
		public static final int n_262_dp = 2131166949;
		public static final int n_263_dp = 2131166950;
		public static final int n_264_dp = 2131166951;
		public static final int n_265_dp = 2131166952;
		public static final int n_266_dp = 2131166953;
		public static final int n_267_dp = 2131166954;
		public static final int n_268_dp = 2131166955;
		public static final int n_269_dp = 2131166956;
		/**
		 * n_26_dp has no _sp twin, so n_270_dp follows it directly in both name order and value,
		 * at 2131166957 and 2131166958.
		 */
		public static final int n_26_dp = 2131166957;
		public static final int n_270_dp = 2131166958;
		public static final int n_271_dp = 2131166959;
		public static final int n_272_dp = 2131166960;
		public static final int n_273_dp = 2131166961;
		public static final int n_274_dp = 2131166962;
		public static final int n_275_dp = 2131166963;
		public static final int n_276_dp = 2131166964;
		public static final int n_277_dp = 2131166965;
		public static final int n_278_dp = 2131166966;
		public static final int n_279_dp = 2131166967;
		public static final int n_27_dp = 2131166968;
		public static final int n_280_dp = 2131166969;
		public static final int n_281_dp = 2131166970;
		public static final int n_282_dp = 2131166971;
		public static final int n_283_dp = 2131166972;
		public static final int n_284_dp = 2131166973;
		public static final int n_285_dp = 2131166974;
		public static final int n_286_dp = 2131166975;
		public static final int n_287_dp = 2131166976;
		public static final int n_288_dp = 2131166977;
		public static final int n_289_dp = 2131166978;
		public static final int n_28_dp = 2131166979;
		public static final int n_28_sp = 2131166980;
		public static final int n_290_dp = 2131166981;
		public static final int n_291_dp = 2131166982;
		public static final int n_292_dp = 2131166983;
		public static final int n_293_dp = 2131166984;
		public static final int n_294_dp = 2131166985;
		public static final int n_295_dp = 2131166986;
		public static final int n_296_dp = 2131166987;
		public static final int n_297_dp = 2131166988;
		public static final int n_298_dp = 2131166989;
		public static final int n_299_dp = 2131166990;
		public static final int n_29_dp = 2131166991;
		/**
		 * n_2_5_dp holds 2131166874, one more than n_1_dp and one less than n_200_dp. In value
		 * order it sits between the 1 block and the 200 block, even though it is listed after
		 * n_29_dp.
		 */
		public static final int n_2_5_dp = 2131166874;
		public static final int n_2_dp = 2131166992;
		/**
		 * The 300 block runs only as far as n_375_dp at 2131167081, which is followed by n_37_dp.
		 * No names exist for 376 through 399.
		 */
		public static final int n_300_dp = 2131166994;
		public static final int n_301_dp = 2131166995;
		public static final int n_302_dp = 2131166996;
		public static final int n_303_dp = 2131166997;
		public static final int n_304_dp = 2131166998;
		public static final int n_305_dp = 2131166999;
		public static final int n_306_dp = 2131167000;
		public static final int n_307_dp = 2131167001;
		public static final int n_308_dp = 2131167002;
		public static final int n_309_dp = 2131167003;
		public static final int n_30_dp = 2131167004;
		public static final int n_30_sp = 2131167005;
		public static final int n_310_dp = 2131167006;
		public static final int n_311_dp = 2131167007;
		public static final int n_312_dp = 2131167008;
		public static final int n_313_dp = 2131167009;
		public static final int n_314_dp = 2131167010;
		public static final int n_315_dp = 2131167011;
		public static final int n_316_dp = 2131167012;
		public static final int n_317_dp = 2131167013;
		public static final int n_318_dp = 2131167014;
		public static final int n_319_dp = 2131167015;
		public static final int n_31_dp = 2131167016;
		public static final int n_31_sp = 2131167017;
		public static final int n_320_dp = 2131167018;
		public static final int n_321_dp = 2131167019;
		public static final int n_322_dp = 2131167020;
		public static final int n_323_dp = 2131167021;
		public static final int n_324_dp = 2131167022;
		public static final int n_325_dp = 2131167023;
		public static final int n_326_dp = 2131167024;
		public static final int n_327_dp = 2131167025;
		public static final int n_328_dp = 2131167026;
		public static final int n_329_dp = 2131167027;
		public static final int n_32_dp = 2131167028;
		public static final int n_32_sp = 2131167029;
		public static final int n_330_dp = 2131167030;
		public static final int n_331_dp = 2131167031;
		public static final int n_332_dp = 2131167032;
		public static final int n_333_dp = 2131167033;
		public static final int n_334_dp = 2131167034;
		public static final int n_335_dp = 2131167035;
		public static final int n_336_dp = 2131167036;
		public static final int n_337_dp = 2131167037;
		public static final int n_338_dp = 2131167038;
		public static final int n_339_dp = 2131167039;
		public static final int n_33_dp = 2131167040;
		public static final int n_340_dp = 2131167041;
		public static final int n_341_dp = 2131167042;
		public static final int n_342_dp = 2131167043;
		public static final int n_343_dp = 2131167044;
		public static final int n_344_dp = 2131167045;
		public static final int n_345_dp = 2131167046;
		public static final int n_346_dp = 2131167047;
		public static final int n_347_dp = 2131167048;
		public static final int n_348_dp = 2131167049;
		public static final int n_349_dp = 2131167050;
		public static final int n_34_dp = 2131167051;
		public static final int n_34_sp = 2131167052;
		public static final int n_350_dp = 2131167053;
		public static final int n_351_dp = 2131167054;
		public static final int n_352_dp = 2131167055;
		public static final int n_353_dp = 2131167056;
		public static final int n_354_dp = 2131167057;
		public static final int n_355_dp = 2131167058;
		public static final int n_356_dp = 2131167059;
		public static final int n_357_dp = 2131167060;
		public static final int n_358_dp = 2131167061;
		public static final int n_359_dp = 2131167062;
		public static final int n_35_dp = 2131167063;
		public static final int n_360_dp = 2131167064;
		public static final int n_361_dp = 2131167065;
		public static final int n_362_dp = 2131167066;
		public static final int n_363_dp = 2131167067;
		public static final int n_364_dp = 2131167068;
		public static final int n_365_dp = 2131167069;
		public static final int n_366_dp = 2131167070;
		public static final int n_367_dp = 2131167071;
		public static final int n_368_dp = 2131167072;
		public static final int n_369_dp = 2131167073;
		public static final int n_36_dp = 2131167074;
		public static final int n_36_sp = 2131167075;
		public static final int n_370_dp = 2131167076;
		public static final int n_371_dp = 2131167077;
		public static final int n_372_dp = 2131167078;
		public static final int n_373_dp = 2131167079;
		public static final int n_374_dp = 2131167080;
		public static final int n_375_dp = 2131167081;
		public static final int n_37_dp = 2131167082;
		public static final int n_38_dp = 2131167083;
		public static final int n_38_sp = 2131167084;
		public static final int n_39_dp = 2131167085;
		/**
		 * n_3_5_dp holds 2131166993, between n_2_dp at 2131166992 and n_300_dp at 2131166994. This
		 * repeats the pattern seen with n_1_5_dp and n_2_5_dp.
		 */
		public static final int n_3_5_dp = 2131166993;
		public static final int n_3_dp = 2131167086;
		/**
		 * Above 375, only eight whole sizes have names: 400, 410, 422, 472, 500, 600, 640 and 720.
		 * Each is placed among the two-digit names by character order, so n_400_dp comes just
		 * before n_40_dp, and n_410_dp just before n_41_dp.
		 */
		public static final int n_400_dp = 2131167088;
		public static final int n_40_dp = 2131167089;
		public static final int n_40_sp = 2131167090;
		public static final int n_410_dp = 2131167091;
		public static final int n_41_dp = 2131167092;
		public static final int n_422_dp = 2131167093;
		public static final int n_42_dp = 2131167094;
		public static final int n_42_sp = 2131167095;
		public static final int n_43_dp = 2131167096;
		public static final int n_44_dp = 2131167097;
		public static final int n_45_dp = 2131167098;
		public static final int n_46_dp = 2131167099;
		/**
		 * n_472_dp holds 2131167100 and sits between n_46_dp and n_47_dp. When "472" is compared
		 * with "47_", the '2' sorts before the underscore.
		 */
		public static final int n_472_dp = 2131167100;
		public static final int n_47_dp = 2131167101;
		public static final int n_48_dp = 2131167102;
		public static final int n_48_sp = 2131167103;
		public static final int n_49_dp = 2131167104;
		/**
		 * n_4_5_dp holds 2131167087, one below n_400_dp at 2131167088, even though it is declared
		 * seventeen entries after n_400_dp.
		 */
		public static final int n_4_5_dp = 2131167087;
		public static final int n_4_dp = 2131167105;
		public static final int n_500_dp = 2131167106;
		public static final int n_50_dp = 2131167107;
		public static final int n_51_dp = 2131167108;
		public static final int n_52_dp = 2131167109;
		public static final int n_53_dp = 2131167110;
		public static final int n_54_dp = 2131167111;
		public static final int n_55_dp = 2131167112;
		public static final int n_56_dp = 2131167113;
		public static final int n_57_dp = 2131167114;
		public static final int n_58_dp = 2131167115;
		public static final int n_59_dp = 2131167116;
		public static final int n_5_dp = 2131167117;
		public static final int n_600_dp = 2131167118;
		public static final int n_60_dp = 2131167119;
		public static final int n_61_dp = 2131167120;
		public static final int n_62_dp = 2131167121;
		public static final int n_63_dp = 2131167122;
		/**
		 * n_640_dp falls between n_63_dp and n_64_dp by the same character rule, holding
		 * 2131167123.
		 */
		public static final int n_640_dp = 2131167123;
		public static final int n_64_dp = 2131167124;
		public static final int n_65_dp = 2131167125;
		public static final int n_66_dp = 2131167126;
		public static final int n_67_dp = 2131167127;
		public static final int n_68_dp = 2131167128;
		public static final int n_69_dp = 2131167129;
		public static final int n_6_dp = 2131167130;
		public static final int n_6_sp = 2131167131;
		public static final int n_70_dp = 2131167133;
		public static final int n_71_dp = 2131167134;
		/**
		 * n_720_dp holds 2131167135 and is placed between n_71_dp and n_72_dp. The sizes 600, 640
		 * and 720 are each listed just before the two-digit size that shares their first two
		 * characters.
		 */
		public static final int n_720_dp = 2131167135;
		public static final int n_72_dp = 2131167136;
		public static final int n_73_dp = 2131167137;
		public static final int n_74_dp = 2131167138;
		public static final int n_75_dp = 2131167139;
		public static final int n_76_dp = 2131167140;
		public static final int n_77_dp = 2131167141;
		public static final int n_78_dp = 2131167142;
		public static final int n_79_dp = 2131167143;
		/**
		 * n_7_5_dp holds 2131167132, right after n_6_sp at 2131167131 and right before n_70_dp at
		 * 2131167133. It is the last entry whose listing position and value position disagree.
		 */
		public static final int n_7_5_dp = 2131167132;
		public static final int n_7_dp = 2131167144;
		public static final int n_7_sp = 2131167145;
		public static final int n_80_dp = 2131167146;
		public static final int n_81_dp = 2131167147;
		public static final int n_82_dp = 2131167148;
		public static final int n_83_dp = 2131167149;
		public static final int n_84_dp = 2131167150;
		public static final int n_85_dp = 2131167151;
		public static final int n_86_dp = 2131167152;
		public static final int n_87_dp = 2131167153;
		public static final int n_88_dp = 2131167154;
		public static final int n_89_dp = 2131167155;
		public static final int n_8_dp = 2131167156;
		public static final int n_8_sp = 2131167157;
		public static final int n_90_dp = 2131167158;
		public static final int n_91_dp = 2131167159;
		public static final int n_92_dp = 2131167160;
		public static final int n_93_dp = 2131167161;
		public static final int n_94_dp = 2131167162;
		public static final int n_95_dp = 2131167163;
		public static final int n_96_dp = 2131167164;
		public static final int n_97_dp = 2131167165;
		public static final int n_98_dp = 2131167166;
		public static final int n_99_dp = 2131167167;
		/**
		 * From n_7_dp onward, listing order and value order agree again, ending with n_9_dp at
		 * 2131167168.
		 */
		public static final int n_9_dp = 2131167168;
		/**
		 * n_9_sp holds 2131167169, the top of the run. A new entry given 2131167170 would keep the
		 * run unbroken. An entry that reused a value already in this table would make two of these
		 * names equal, and a switch that used both as case labels would fail to compile.
		 */
		public static final int n_9_sp = 2131167169;
    }
}
