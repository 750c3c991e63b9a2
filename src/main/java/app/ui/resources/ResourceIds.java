/*
 * Supplies fixed integer values for other code to read by name: 320 scalar int constants, ID_1
 * through ID_320, and 145 int arrays, IDS_1 through IDS_145, with no methods and no instance
 * state. Readers take a scalar or an array straight from its static field; nothing here computes,
 * checks or converts a value. The scalars are compile-time constants that the Java compiler copies
 * into each reading class. The arrays are built once, in textual order, when the class is first
 * initialized, and every reader then gets those same objects. Many scalars repeat a value and many
 * array entries recur across arrays, so only the field name tells two of them apart.
 */
package app.ui.resources;

/**
 * Declared final, so no subclass can add or hide members, and every member is static, so readers
 * use the class name and never need an instance. Reading only ID_ constants does not initialize
 * the class, because their values were already copied into the reader at compile time. The first
 * read of any IDS_ field does initialize it, and that single initialization creates all 145 arrays
 * at once.
 */
public final class ResourceIds {
    /**
     * Holds 0, the same value Java gives an int field or array slot that was never assigned, so a
     * reader cannot tell a stored ID_1 from an untouched default. As a static final int with a
     * constant initializer, its value is copied into each class that reads it; a change here
     * reaches that class only after it is compiled again.
     */
    public static final int ID_1 = 0x0;

    /**
     * Holds 3, a value shared with ID_17, ID_35, ID_44 and ID_52. An equality test cannot separate
     * these names, and the compiler rejects two of them as case labels in one switch because the
     * labels duplicate.
     */
    public static final int ID_2 = 0x3;

    /**
     * Holds 1, like ID_4 and ID_6 just below, so these three compare equal with == although their
     * names differ.
     */
    public static final int ID_3 = 0x1;

    public static final int ID_4 = 0x1;

    /**
     * The hex literal 0x35 is 53 in decimal, well above the values 0 to 3 held by ID_1 through
     * ID_4.
     */
    public static final int ID_5 = 0x35;

    public static final int ID_6 = 0x1;

    public static final int ID_7 = 0x4;

    public static final int ID_8 = 0x2;

    public static final int ID_9 = 0x0;

    public static final int ID_10 = 0x0;

    public static final int ID_11 = 0x2;

    /**
     * 0x36 is 54, one more than ID_5, while the names between them (ID_6 to ID_11) hold values
     * from 0 to 4, so neighbouring names do not imply neighbouring values.
     */
    public static final int ID_12 = 0x36;

    public static final int ID_13 = 0x2;

    public static final int ID_14 = 0x5;

    public static final int ID_15 = 0x1;

    public static final int ID_16 = 0x1;

    public static final int ID_17 = 0x3;

    /**
     * 0x39 is 57, three more than ID_12's 54, so the larger values do not form a gap-free run.
     */
    public static final int ID_18 = 0x39;

    /**
     * Hex literals below 0xa read the same as decimal, so 0x6 here is simply 6; only from 0xa
     * upward does the written form differ from the number.
     */
    public static final int ID_19 = 0x6;

    public static final int ID_20 = 0x0;

    public static final int ID_21 = 0x2;

    public static final int ID_22 = 0x4;

    public static final int ID_23 = 0x3a;

    public static final int ID_24 = 0x7;

    public static final int ID_25 = 0x1;

    public static final int ID_26 = 0x5;

    public static final int ID_27 = 0x3b;

    public static final int ID_28 = 0x8;

    public static final int ID_29 = 0x2;

    public static final int ID_30 = 0x1;

    public static final int ID_31 = 0x0;

    public static final int ID_32 = 0x6;

    public static final int ID_33 = 0x3c;

    public static final int ID_34 = 0x9;

    public static final int ID_35 = 0x3;

    public static final int ID_36 = 0x0;

    public static final int ID_37 = 0x2;

    public static final int ID_38 = 0x1;

    public static final int ID_39 = 0x7;

    public static final int ID_40 = 0x3d;

    /**
     * 0xa is 10. ID_48 holds 0xb, or 11, and ID_56 holds 0xc, or 12.
     */
    public static final int ID_41 = 0xa;

    public static final int ID_42 = 0x4;

    public static final int ID_43 = 0x1;

    public static final int ID_44 = 0x3;

    public static final int ID_45 = 0x2;

    public static final int ID_46 = 0x8;

    public static final int ID_47 = 0x3e;

    public static final int ID_48 = 0xb;

    public static final int ID_49 = 0x5;

    public static final int ID_50 = 0x2;

    public static final int ID_51 = 0x4;

    public static final int ID_52 = 0x3;

    public static final int ID_53 = 0x9;

    public static final int ID_54 = 0x3f;

    /**
     * 0x92 is 146, the largest value among the 320 ID_ constants and the only one above 127. A
     * narrowing cast to byte wraps it to 146 − 256 = −110, while every other ID_ value passes
     * through that cast unchanged.
     */
    public static final int ID_55 = 0x92;

    public static final int ID_56 = 0xc;

    public static final int ID_57 = 0x6;

    public static final int ID_58 = 0x6;

    public static final int ID_59 = 0x4;

    public static final int ID_60 = 0xa;

    /**
     * 0x40 is 64, one more than ID_54's 0x3f (63), with ID_55's 146 standing between them in name
     * order.
     */
    public static final int ID_61 = 0x40;

    public static final int ID_62 = 0xd;

    public static final int ID_63 = 0x7;

    public static final int ID_64 = 0x7;

    public static final int ID_65 = 0x5;

    public static final int ID_66 = 0xb;

    public static final int ID_67 = 0x0;

    /**
     * 0xe is 14, a value also held by ID_85, ID_108 and ID_122, among others.
     */
    public static final int ID_68 = 0xe;

    public static final int ID_69 = 0x8;

    public static final int ID_70 = 0x8;

    public static final int ID_71 = 0x6;

    public static final int ID_72 = 0xc;

    public static final int ID_73 = 0x0;

    public static final int ID_74 = 0x1;

    public static final int ID_75 = 0xf;

    public static final int ID_76 = 0x9;

    public static final int ID_77 = 0x9;

    public static final int ID_78 = 0x7;

    public static final int ID_79 = 0xd;

    public static final int ID_80 = 0x1;

    public static final int ID_81 = 0x2;

    public static final int ID_82 = 0x10;

    public static final int ID_83 = 0xa;

    public static final int ID_84 = 0x8;

    public static final int ID_85 = 0xe;

    public static final int ID_86 = 0x2;

    public static final int ID_87 = 0x3;

    public static final int ID_88 = 0x11;

    public static final int ID_89 = 0xb;

    public static final int ID_90 = 0x0;

    public static final int ID_91 = 0x9;

    public static final int ID_92 = 0xf;

    public static final int ID_93 = 0x4;

    public static final int ID_94 = 0x12;

    public static final int ID_95 = 0xc;

    public static final int ID_96 = 0x1;

    public static final int ID_97 = 0xa;

    public static final int ID_98 = 0x10;

    public static final int ID_99 = 0x5;

    public static final int ID_100 = 0x13;

    public static final int ID_101 = 0xd;

    public static final int ID_102 = 0x2;

    public static final int ID_103 = 0x0;

    public static final int ID_104 = 0xb;

    public static final int ID_105 = 0x11;

    public static final int ID_106 = 0x6;

    public static final int ID_107 = 0x14;

    public static final int ID_108 = 0xe;

    public static final int ID_109 = 0x3;

    public static final int ID_110 = 0xc;

    public static final int ID_111 = 0x12;

    public static final int ID_112 = 0x7;

    public static final int ID_113 = 0x15;

    public static final int ID_114 = 0xf;

    public static final int ID_115 = 0x4;

    public static final int ID_116 = 0xd;

    public static final int ID_117 = 0x13;

    public static final int ID_118 = 0x8;

    public static final int ID_119 = 0x16;

    public static final int ID_120 = 0x10;

    public static final int ID_121 = 0x5;

    public static final int ID_122 = 0xe;

    public static final int ID_123 = 0x14;

    public static final int ID_124 = 0x9;

    public static final int ID_125 = 0x17;

    public static final int ID_126 = 0x11;

    public static final int ID_127 = 0x6;

    public static final int ID_128 = 0xf;

    public static final int ID_129 = 0x15;

    public static final int ID_130 = 0xa;

    public static final int ID_131 = 0x18;

    public static final int ID_132 = 0x12;

    public static final int ID_133 = 0x7;

    public static final int ID_134 = 0x10;

    public static final int ID_135 = 0x16;

    public static final int ID_136 = 0xb;

    public static final int ID_137 = 0x19;

    public static final int ID_138 = 0x13;

    public static final int ID_139 = 0x8;

    public static final int ID_140 = 0x0;

    public static final int ID_141 = 0x11;

    public static final int ID_142 = 0x17;

    public static final int ID_143 = 0x1a;

    public static final int ID_144 = 0x14;

    public static final int ID_145 = 0x9;

    public static final int ID_146 = 0x12;

    public static final int ID_147 = 0x18;

    public static final int ID_148 = 0x1b;

    public static final int ID_149 = 0x15;

    public static final int ID_150 = 0x13;

    public static final int ID_151 = 0x19;

    public static final int ID_152 = 0x1c;

    public static final int ID_153 = 0x16;

    public static final int ID_154 = 0x14;

    public static final int ID_155 = 0x1a;

    public static final int ID_156 = 0x1d;

    public static final int ID_157 = 0x18;

    /**
     * ID_158 and ID_159 both hold 0. Used as keys in a java.util.Map, the second put replaces the
     * first entry instead of adding one, because the two boxed keys are equal.
     */
    public static final int ID_158 = 0x0;

    public static final int ID_159 = 0x0;

    public static final int ID_160 = 0x15;

    public static final int ID_161 = 0x1b;

    public static final int ID_162 = 0x0;

    public static final int ID_163 = 0x1e;

    public static final int ID_164 = 0x19;

    public static final int ID_165 = 0x1;

    public static final int ID_166 = 0x1;

    public static final int ID_167 = 0x16;

    public static final int ID_168 = 0x1c;

    public static final int ID_169 = 0x1;

    public static final int ID_170 = 0x1f;

    public static final int ID_171 = 0x1a;

    public static final int ID_172 = 0x2;

    public static final int ID_173 = 0x17;

    public static final int ID_174 = 0x1d;

    public static final int ID_175 = 0x2;

    /**
     * 0x20 is 32.
     */
    public static final int ID_176 = 0x20;

    public static final int ID_177 = 0x3;

    public static final int ID_178 = 0x18;

    public static final int ID_179 = 0x1e;

    public static final int ID_180 = 0x3;

    public static final int ID_181 = 0x21;

    /**
     * Holds 0, as does ID_183 on the next line. Adjacent names with equal values also occur at
     * ID_9 and ID_10, ID_203 and ID_204, ID_248 and ID_249, and ID_316 and ID_317.
     */
    public static final int ID_182 = 0x0;

    public static final int ID_183 = 0x0;

    public static final int ID_184 = 0x4;

    public static final int ID_185 = 0x19;

    public static final int ID_186 = 0x1f;

    public static final int ID_187 = 0x4;

    public static final int ID_188 = 0x22;

    public static final int ID_189 = 0x1;

    public static final int ID_190 = 0x0;

    public static final int ID_191 = 0x1;

    public static final int ID_192 = 0x5;

    public static final int ID_193 = 0x1a;

    public static final int ID_194 = 0x20;

    public static final int ID_195 = 0x5;

    public static final int ID_196 = 0x23;

    public static final int ID_197 = 0x2;

    public static final int ID_198 = 0x6;

    public static final int ID_199 = 0x1b;

    public static final int ID_200 = 0x21;

    public static final int ID_201 = 0x6;

    public static final int ID_202 = 0x24;

    public static final int ID_203 = 0x0;

    public static final int ID_204 = 0x0;

    public static final int ID_205 = 0x7;

    public static final int ID_206 = 0x1c;

    public static final int ID_207 = 0x22;

    public static final int ID_208 = 0x7;

    public static final int ID_209 = 0x25;

    public static final int ID_210 = 0x1;

    public static final int ID_211 = 0x1;

    public static final int ID_212 = 0x8;

    public static final int ID_213 = 0x23;

    public static final int ID_214 = 0x8;

    /**
     * 0x27 is 39, also held by ID_237.
     */
    public static final int ID_215 = 0x27;

    public static final int ID_216 = 0x2;

    public static final int ID_217 = 0x9;

    public static final int ID_218 = 0x0;

    public static final int ID_219 = 0x24;

    public static final int ID_220 = 0x9;

    public static final int ID_221 = 0x28;

    public static final int ID_222 = 0x3;

    public static final int ID_223 = 0x0;

    public static final int ID_224 = 0x1;

    public static final int ID_225 = 0x25;

    public static final int ID_226 = 0xa;

    /**
     * 0x29 is 41, also held by ID_251.
     */
    public static final int ID_227 = 0x29;

    public static final int ID_228 = 0x4;

    public static final int ID_229 = 0x1;

    public static final int ID_230 = 0x2;

    public static final int ID_231 = 0x26;

    public static final int ID_232 = 0x0;

    public static final int ID_233 = 0xb;

    public static final int ID_234 = 0x5;

    public static final int ID_235 = 0x2;

    public static final int ID_236 = 0x3;

    public static final int ID_237 = 0x27;

    public static final int ID_238 = 0x1;

    public static final int ID_239 = 0xc;

    public static final int ID_240 = 0x0;

    public static final int ID_241 = 0x6;

    public static final int ID_242 = 0x4;

    public static final int ID_243 = 0x28;

    public static final int ID_244 = 0x2;

    public static final int ID_245 = 0xd;

    public static final int ID_246 = 0x1;

    public static final int ID_247 = 0x7;

    public static final int ID_248 = 0x0;

    public static final int ID_249 = 0x0;

    public static final int ID_250 = 0x5;

    public static final int ID_251 = 0x29;

    public static final int ID_252 = 0x3;

    public static final int ID_253 = 0xe;

    public static final int ID_254 = 0x2;

    public static final int ID_255 = 0x8;

    public static final int ID_256 = 0x1;

    public static final int ID_257 = 0x1;

    public static final int ID_258 = 0x6;

    /**
     * 0x2a is 42.
     */
    public static final int ID_259 = 0x2a;

    public static final int ID_260 = 0x4;

    public static final int ID_261 = 0xf;

    public static final int ID_262 = 0x3;

    public static final int ID_263 = 0x9;

    public static final int ID_264 = 0x2;

    public static final int ID_265 = 0x2;

    public static final int ID_266 = 0x7;

    public static final int ID_267 = 0x2b;

    public static final int ID_268 = 0x5;

    public static final int ID_269 = 0x10;

    public static final int ID_270 = 0x4;

    public static final int ID_271 = 0xa;

    public static final int ID_272 = 0x3;

    public static final int ID_273 = 0x8;

    public static final int ID_274 = 0x2c;

    public static final int ID_275 = 0x6;

    public static final int ID_276 = 0x11;

    public static final int ID_277 = 0x5;

    public static final int ID_278 = 0xb;

    public static final int ID_279 = 0x4;

    public static final int ID_280 = 0x9;

    public static final int ID_281 = 0x2d;

    public static final int ID_282 = 0x7;

    public static final int ID_283 = 0x6;

    public static final int ID_284 = 0xc;

    public static final int ID_285 = 0x0;

    public static final int ID_286 = 0x5;

    public static final int ID_287 = 0xa;

    public static final int ID_288 = 0x2e;

    public static final int ID_289 = 0x8;

    public static final int ID_290 = 0x0;

    public static final int ID_291 = 0xd;

    public static final int ID_292 = 0x1;

    public static final int ID_293 = 0x6;

    public static final int ID_294 = 0xc;

    public static final int ID_295 = 0x2f;

    public static final int ID_296 = 0x9;

    public static final int ID_297 = 0x1;

    public static final int ID_298 = 0xe;

    public static final int ID_299 = 0x2;

    public static final int ID_300 = 0x7;

    public static final int ID_301 = 0xe;

    /**
     * 0x30 is 48.
     */
    public static final int ID_302 = 0x30;

    public static final int ID_303 = 0xa;

    public static final int ID_304 = 0x0;

    public static final int ID_305 = 0xf;

    public static final int ID_306 = 0x31;

    public static final int ID_307 = 0xb;

    public static final int ID_308 = 0x1;

    public static final int ID_309 = 0x10;

    public static final int ID_310 = 0x0;

    public static final int ID_311 = 0x32;

    public static final int ID_312 = 0x0;

    /**
     * 0x13 is 19, the same value held by ID_100, ID_117 and ID_138.
     */
    public static final int ID_313 = 0x13;

    public static final int ID_314 = 0x33;

    public static final int ID_315 = 0x1;

    public static final int ID_316 = 0x0;

    public static final int ID_317 = 0x0;

    public static final int ID_318 = 0x14;

    public static final int ID_319 = 0x0;

    /**
     * The last scalar. 0x34 is 52, so ID_320 + 1 equals ID_5.
     */
    public static final int ID_320 = 0x34;

    /**
     * Has 17 entries, index 0 to 16, in ascending order: 14 values below 0x7f000000, then three
     * beginning 0x7f04. Every entry in this and the later arrays is below 0x80000000, so each is a
     * positive int and signed comparison orders them as unsigned comparison would.
     */
    public static final int[] IDS_1 = {
        0x101006a,
        0x1010074,
        0x10100fb,
        0x10100fc,
        0x10100fd,
        0x10100fe,
        0x10100ff,
        0x1010100,
        0x1010101,
        0x101012b,
        0x1010226,
        0x1010231,
        0x1010335,
        0x10103f7,
        0x7f040161,
        0x7f040162,
        0x7f040295,
    };

    /**
     * Holds 29 entries, all in the 0x7f04 range, ascending. The final modifier fixes only which
     * array the field refers to. An assignment such as IDS_2[0] = 1 is still legal and is seen by
     * every reader, because all of them share this one array object.
     */
    public static final int[] IDS_2 = {
        0x7f040059,
        0x7f040062,
        0x7f040063,
        0x7f040115,
        0x7f040116,
        0x7f040117,
        0x7f040118,
        0x7f040119,
        0x7f04011a,
        0x7f040140,
        0x7f040158,
        0x7f040159,
        0x7f04017c,
        0x7f0401ed,
        0x7f0401f4,
        0x7f0401fc,
        0x7f0401fd,
        0x7f040202,
        0x7f04020f,
        0x7f040229,
        0x7f04029e,
        0x7f0402f7,
        0x7f04032c,
        0x7f040347,
        0x7f040348,
        0x7f0403cd,
        0x7f0403d1,
        0x7f04044f,
        0x7f04045c,
    };

    /**
     * A one-entry array: length is 1 and only index 0 is valid. Its value 0x10100b3 also opens
     * IDS_44, IDS_72 and IDS_104, but each of those is a separate array, so changing an entry in
     * one leaves the others as they are.
     */
    public static final int[] IDS_3 = {
        0x10100b3,
    };

    /**
     * Single entry 0x101013f, the same value that opens IDS_28 and recurs in IDS_39, IDS_40 and
     * IDS_42.
     */
    public static final int[] IDS_4 = {
        0x101013f,
    };

    /**
     * Empty: length is 0, a for-each loop over it runs no iterations, and IDS_5[0] throws
     * ArrayIndexOutOfBoundsException. IDS_15 is also empty but is a separate object, so IDS_5 ==
     * IDS_15 is false while java.util.Arrays.equals reports them equal.
     */
    public static final int[] IDS_5 = {
    };

    /**
     * Six entries. Five of them, 0x7f040059, 0x7f040062, 0x7f0401ed, 0x7f0403d1 and 0x7f04045c,
     * also occur in IDS_2, and only 0x7f0400d8 does not.
     */
    public static final int[] IDS_6 = {
        0x7f040059,
        0x7f040062,
        0x7f0400d8,
        0x7f0401ed,
        0x7f0403d1,
        0x7f04045c,
    };

    public static final int[] IDS_7 = {
        0x7f040196,
        0x7f040216,
    };

    /**
     * Ten entries: one value below 0x7f000000, 0x10100f2, first, then nine in the 0x7f04 range,
     * still ascending.
     */
    public static final int[] IDS_8 = {
        0x10100f2,
        0x7f040097,
        0x7f040098,
        0x7f040200,
        0x7f040292,
        0x7f040293,
        0x7f0402f3,
        0x7f04034b,
        0x7f04039f,
        0x7f0403a1,
    };

    /**
     * Holds the same six values, in the same order, as IDS_126, yet it is a different array
     * object. Arrays.equals(IDS_9, IDS_126) is true, IDS_9 == IDS_126 is false, and a write into
     * one leaves the other unchanged.
     */
    public static final int[] IDS_9 = {
        0x101011c,
        0x1010194,
        0x1010195,
        0x1010196,
        0x101030c,
        0x101030d,
    };

    /**
     * Two entries. Its last value, 0x1010199 at index 1, is the first entry of IDS_11 at index 0
     * and the sole entry of IDS_127, so one value sits at different positions in different arrays.
     */
    public static final int[] IDS_10 = {
        0x10100d0,
        0x1010199,
    };

    /**
     * Four entries: the shared 0x1010199, then three consecutive values, 0x1010449 to 0x101044b.
     */
    public static final int[] IDS_11 = {
        0x1010199,
        0x1010449,
        0x101044a,
        0x101044b,
    };

    /**
     * Twelve entries: four below 0x7f000000, then eight in the 0x7f04 range. One of these,
     * 0x7f04017c, is the sole entry of IDS_47.
     */
    public static final int[] IDS_12 = {
        0x10100d4,
        0x10100d9,
        0x101048f,
        0x1010540,
        0x7f04017c,
        0x7f040197,
        0x7f040287,
        0x7f040288,
        0x7f04037b,
        0x7f04038d,
        0x7f04038e,
        0x7f0403c3,
    };

    /**
     * Four entries: 0x7f0403bd and 0x7f0403be, then 0x7f0403c0 and 0x7f0403c1. The run skips
     * 0x7f0403bf, which appears in IDS_83.
     */
    public static final int[] IDS_13 = {
        0x7f0403bd,
        0x7f0403be,
        0x7f0403c0,
        0x7f0403c1,
    };

    /**
     * Three consecutive values, each one more than the one before, so the entry at index i is
     * 0x7f040284 + i.
     */
    public static final int[] IDS_14 = {
        0x7f040284,
        0x7f040285,
        0x7f040286,
    };

    /**
     * The second empty array. With length 0, any code that indexes it must check the length first.
     */
    public static final int[] IDS_15 = {
    };

    /**
     * Four entries: 0x1010119, then three in the 0x7f04 range, the last two of which, 0x7f04044d
     * and 0x7f04044e, are adjacent.
     */
    public static final int[] IDS_16 = {
        0x1010119,
        0x7f0403b4,
        0x7f04044d,
        0x7f04044e,
    };

    /**
     * Thirteen entries in ascending order: five below 0x7f000000 and eight in the 0x7f04 range.
     */
    public static final int[] IDS_17 = {
        0x1010142,
        0x1010143,
        0x101044c,
        0x1010471,
        0x1010472,
        0x7f040381,
        0x7f04038a,
        0x7f04038b,
        0x7f04038c,
        0x7f040449,
        0x7f04044a,
        0x7f04044b,
        0x7f04047e,
    };

    /**
     * Seven entries, none in the 0x7f04 range. Its first value, 0x1010034, also opens IDS_19,
     * IDS_30, IDS_50, IDS_89, IDS_136 and IDS_138.
     */
    public static final int[] IDS_18 = {
        0x1010034,
        0x101016d,
        0x101016e,
        0x101016f,
        0x1010170,
        0x1010392,
        0x1010393,
    };

    /**
     * Twenty-two entries, index 0 to 21. The run from 0x7f040167 to 0x7f04016f lacks 0x7f04016b,
     * which occurs in IDS_46. The values 0x7f0401d8, 0x7f0401e1, 0x7f040403 and 0x7f040434 here
     * are also the last four entries of IDS_133.
     */
    public static final int[] IDS_19 = {
        0x1010034,
        0x7f040053,
        0x7f040054,
        0x7f040055,
        0x7f040056,
        0x7f040057,
        0x7f040167,
        0x7f040168,
        0x7f040169,
        0x7f04016a,
        0x7f04016c,
        0x7f04016d,
        0x7f04016e,
        0x7f04016f,
        0x7f040180,
        0x7f0401b9,
        0x7f0401d8,
        0x7f0401e1,
        0x7f040244,
        0x7f04028a,
        0x7f040403,
        0x7f040434,
    };

    /**
     * The longest array, with 154 entries at indexes 0 to 153: 13 values below 0x7f000000 followed
     * by 141 in the 0x7f04 range, ascending throughout. Its run from 0x7f040000 to 0x7f040021
     * omits only 0x7f04000d, which appears in IDS_93.
     */
    public static final int[] IDS_20 = {
        0x1010033,
        0x1010057,
        0x1010064,
        0x1010065,
        0x1010077,
        0x1010078,
        0x1010079,
        0x101007a,
        0x10100ae,
        0x101020f,
        0x1010287,
        0x1010288,
        0x1010289,
        0x7f040000,
        0x7f040001,
        0x7f040002,
        0x7f040003,
        0x7f040004,
        0x7f040005,
        0x7f040006,
        0x7f040007,
        0x7f040008,
        0x7f040009,
        0x7f04000a,
        0x7f04000b,
        0x7f04000c,
        0x7f04000e,
        0x7f04000f,
        0x7f040010,
        0x7f040011,
        0x7f040012,
        0x7f040013,
        0x7f040014,
        0x7f040015,
        0x7f040016,
        0x7f040017,
        0x7f040018,
        0x7f040019,
        0x7f04001a,
        0x7f04001b,
        0x7f04001c,
        0x7f04001d,
        0x7f04001e,
        0x7f04001f,
        0x7f040020,
        0x7f040021,
        0x7f040026,
        0x7f04003d,
        0x7f04003e,
        0x7f04003f,
        0x7f040040,
        0x7f040052,
        0x7f04007c,
        0x7f04008e,
        0x7f04008f,
        0x7f040090,
        0x7f040091,
        0x7f040092,
        0x7f040093,
        0x7f040095,
        0x7f040099,
        0x7f04009a,
        0x7f0400ab,
        0x7f0400b4,
        0x7f0400e5,
        0x7f0400e6,
        0x7f0400e7,
        0x7f0400e9,
        0x7f0400ea,
        0x7f0400eb,
        0x7f0400ec,
        0x7f0400fd,
        0x7f0400ff,
        0x7f040109,
        0x7f040124,
        0x7f04014f,
        0x7f040154,
        0x7f040155,
        0x7f04015b,
        0x7f040160,
        0x7f040173,
        0x7f040174,
        0x7f040178,
        0x7f040179,
        0x7f04017b,
        0x7f0401fc,
        0x7f04020c,
        0x7f04020d,
        0x7f04028d,
        0x7f04028e,
        0x7f04028f,
        0x7f040290,
        0x7f040291,
        0x7f040294,
        0x7f040296,
        0x7f040297,
        0x7f040298,
        0x7f040299,
        0x7f04029a,
        0x7f04029b,
        0x7f04029c,
        0x7f04029d,
        0x7f040312,
        0x7f040313,
        0x7f040314,
        0x7f04032b,
        0x7f04032d,
        0x7f040346,
        0x7f040349,
        0x7f04034a,
        0x7f04034c,
        0x7f040350,
        0x7f040352,
        0x7f040353,
        0x7f040354,
        0x7f04035f,
        0x7f040366,
        0x7f040367,
        0x7f040368,
        0x7f040369,
        0x7f04036f,
        0x7f040371,
        0x7f040372,
        0x7f040376,
        0x7f040384,
        0x7f0403ac,
        0x7f0403ae,
        0x7f0403d9,
        0x7f0403df,
        0x7f04041a,
        0x7f04041c,
        0x7f04041d,
        0x7f04041e,
        0x7f040420,
        0x7f040421,
        0x7f040422,
        0x7f040423,
        0x7f040429,
        0x7f04042a,
        0x7f04045e,
        0x7f04045f,
        0x7f040461,
        0x7f040462,
        0x7f040485,
        0x7f04048f,
        0x7f040490,
        0x7f040491,
        0x7f040492,
        0x7f040493,
        0x7f040494,
        0x7f040495,
        0x7f040496,
        0x7f040497,
        0x7f040498,
    };

    /**
     * Twelve entries, all in the 0x7f04 range. The last two, 0x7f040483 and 0x7f040484, are
     * adjacent.
     */
    public static final int[] IDS_21 = {
        0x7f04005a,
        0x7f040066,
        0x7f040067,
        0x7f040069,
        0x7f04006a,
        0x7f04006b,
        0x7f0401fe,
        0x7f0401ff,
        0x7f0402c9,
        0x7f0402fe,
        0x7f040483,
        0x7f040484,
    };

    /**
     * Nine entries. The first, 0x1010139, is also among the entries of IDS_109.
     */
    public static final int[] IDS_22 = {
        0x1010139,
        0x7f0401f2,
        0x7f040211,
        0x7f0402d4,
        0x7f040397,
        0x7f040399,
        0x7f04046a,
        0x7f04046d,
        0x7f040470,
    };

    /**
     * Twelve entries. It ends with 0x7f04030b, 0x7f04030d and 0x7f04030e, three values also found
     * together in IDS_25 and IDS_64.
     */
    public static final int[] IDS_23 = {
        0x7f040064,
        0x7f04017c,
        0x7f0401ab,
        0x7f0401ac,
        0x7f0401ad,
        0x7f0401ae,
        0x7f0401af,
        0x7f0401f5,
        0x7f0402f6,
        0x7f04030b,
        0x7f04030d,
        0x7f04030e,
    };

    public static final int[] IDS_24 = {
        0x10100d4,
        0x1010140,
        0x10103b3,
        0x10103b4,
        0x7f040223,
        0x7f040375,
    };

    /**
     * Nineteen entries. Indexes 13 to 16 hold 0x7f04030b, 0x7f04030d, 0x7f04030e and 0x7f040311,
     * exactly the contents of IDS_64 in the same order. Indexes 17 and 18, 0x7f040390 and
     * 0x7f040393, form the whole of IDS_87.
     */
    public static final int[] IDS_25 = {
        0x101011f,
        0x1010120,
        0x1010440,
        0x7f040064,
        0x7f040072,
        0x7f040073,
        0x7f040074,
        0x7f040075,
        0x7f040076,
        0x7f040078,
        0x7f040079,
        0x7f04007a,
        0x7f0401e8,
        0x7f04030b,
        0x7f04030d,
        0x7f04030e,
        0x7f040311,
        0x7f040390,
        0x7f040393,
    };

    /**
     * A single entry, 0x7f040044, so length is 1.
     */
    public static final int[] IDS_26 = {
        0x7f040044,
    };

    public static final int[] IDS_27 = {
        0x7f04034f,
        0x7f040395,
    };

    /**
     * Thirteen entries: two below 0x7f000000, then eleven in the 0x7f04 range. Among these,
     * 0x7f04011b, 0x7f04011c, 0x7f04011e, 0x7f04011f and 0x7f040121 recur in IDS_120, which also
     * holds the values skipped here, 0x7f04011d and 0x7f040120.
     */
    public static final int[] IDS_28 = {
        0x101013f,
        0x1010140,
        0x7f04009d,
        0x7f04009e,
        0x7f04009f,
        0x7f0400a1,
        0x7f0400a2,
        0x7f0400a3,
        0x7f04011b,
        0x7f04011c,
        0x7f04011e,
        0x7f04011f,
        0x7f040121,
    };

    public static final int[] IDS_29 = {
        0x1010106,
        0x1010108,
        0x10104a7,
        0x10104a8,
        0x7f0400a7,
        0x7f0400a8,
        0x7f0400a9,
        0x7f0400aa,
    };

    /**
     * Forty-two entries: seven below 0x7f000000 and thirty-five in the 0x7f04 range. Its run from
     * 0x7f0400ae does not include 0x7f0400ad, which is the first entry of IDS_31.
     */
    public static final int[] IDS_30 = {
        0x1010034,
        0x1010095,
        0x1010098,
        0x10100ab,
        0x101011f,
        0x101014f,
        0x10101e5,
        0x7f0400ae,
        0x7f0400af,
        0x7f0400b2,
        0x7f0400b3,
        0x7f0400b5,
        0x7f0400b6,
        0x7f0400b7,
        0x7f0400b9,
        0x7f0400ba,
        0x7f0400bb,
        0x7f0400bc,
        0x7f0400bd,
        0x7f0400be,
        0x7f0400bf,
        0x7f0400c4,
        0x7f0400c5,
        0x7f0400c6,
        0x7f0400c8,
        0x7f0400d1,
        0x7f0400d2,
        0x7f0400d3,
        0x7f0400d4,
        0x7f0400d5,
        0x7f0400d6,
        0x7f0400d7,
        0x7f04018c,
        0x7f0401f3,
        0x7f040203,
        0x7f040208,
        0x7f04035c,
        0x7f040390,
        0x7f040393,
        0x7f04039b,
        0x7f04042b,
        0x7f040436,
    };

    /**
     * Seven entries. The values 0x7f040373 and 0x7f0403a4 also occur in IDS_80, but 0x7f0400ad and
     * 0x7f0400ac, which start the two arrays, differ.
     */
    public static final int[] IDS_31 = {
        0x7f0400ad,
        0x7f0400c0,
        0x7f0400c1,
        0x7f0400c2,
        0x7f040373,
        0x7f0403a2,
        0x7f0403a4,
    };

    public static final int[] IDS_32 = {
        0x7f040212,
        0x7f040214,
        0x7f040215,
    };

    public static final int[] IDS_33 = {
        0x7f0400cd,
        0x7f0400d0,
    };

    public static final int[] IDS_34 = {
        0x7f0400ce,
        0x7f0402bd,
        0x7f040374,
    };

    /**
     * Twenty-seven entries, all in the 0x7f04 range. The eight values from 0x7f040199 to
     * 0x7f0401a0 are consecutive.
     */
    public static final int[] IDS_35 = {
        0x7f0400dc,
        0x7f0400dd,
        0x7f0400de,
        0x7f040122,
        0x7f040199,
        0x7f04019a,
        0x7f04019b,
        0x7f04019c,
        0x7f04019d,
        0x7f04019e,
        0x7f04019f,
        0x7f0401a0,
        0x7f0401a7,
        0x7f0401a8,
        0x7f0401a9,
        0x7f0401aa,
        0x7f0401e3,
        0x7f0402cc,
        0x7f040361,
        0x7f040363,
        0x7f0403c4,
        0x7f0403cd,
        0x7f04044f,
        0x7f040451,
        0x7f040452,
        0x7f040459,
        0x7f04045d,
    };

    public static final int[] IDS_36 = {
        0x7f040219,
        0x7f04024c,
        0x7f04024d,
    };

    /**
     * Five entries. Its first value, 0x10101a5, also opens IDS_60 and is the third entry of
     * IDS_101.
     */
    public static final int[] IDS_37 = {
        0x10101a5,
        0x101031f,
        0x1010647,
        0x7f040045,
        0x7f040240,
    };

    public static final int[] IDS_38 = {
        0x1010107,
        0x7f040094,
        0x7f04009b,
        0x7f04009c,
    };

    /**
     * 110 entries: 27 below 0x7f000000 and 83 in the 0x7f04 range. Within the run 0x7f04024e to
     * 0x7f040280, only 0x7f040278 is absent; that value appears in IDS_44.
     */
    public static final int[] IDS_39 = {
        0x10100c4,
        0x10100d0,
        0x10100dc,
        0x10100f4,
        0x10100f5,
        0x10100f7,
        0x10100f8,
        0x10100f9,
        0x10100fa,
        0x101011f,
        0x1010120,
        0x101013f,
        0x1010140,
        0x101031f,
        0x1010320,
        0x1010321,
        0x1010322,
        0x1010323,
        0x1010324,
        0x1010325,
        0x1010326,
        0x1010327,
        0x1010328,
        0x10103b5,
        0x10103b6,
        0x10103fa,
        0x1010440,
        0x7f040049,
        0x7f04006d,
        0x7f04006e,
        0x7f04006f,
        0x7f0400a5,
        0x7f040110,
        0x7f040111,
        0x7f040166,
        0x7f0401c4,
        0x7f0401c5,
        0x7f0401c6,
        0x7f0401c7,
        0x7f0401c8,
        0x7f0401c9,
        0x7f0401ca,
        0x7f0401cb,
        0x7f0401cc,
        0x7f0401cd,
        0x7f0401ce,
        0x7f0401cf,
        0x7f0401d0,
        0x7f0401d2,
        0x7f0401d3,
        0x7f0401d4,
        0x7f0401d5,
        0x7f0401d6,
        0x7f04024e,
        0x7f04024f,
        0x7f040250,
        0x7f040251,
        0x7f040252,
        0x7f040253,
        0x7f040254,
        0x7f040255,
        0x7f040256,
        0x7f040257,
        0x7f040258,
        0x7f040259,
        0x7f04025a,
        0x7f04025b,
        0x7f04025c,
        0x7f04025d,
        0x7f04025e,
        0x7f04025f,
        0x7f040260,
        0x7f040261,
        0x7f040262,
        0x7f040263,
        0x7f040264,
        0x7f040265,
        0x7f040266,
        0x7f040267,
        0x7f040268,
        0x7f040269,
        0x7f04026a,
        0x7f04026b,
        0x7f04026c,
        0x7f04026d,
        0x7f04026e,
        0x7f04026f,
        0x7f040270,
        0x7f040271,
        0x7f040272,
        0x7f040273,
        0x7f040274,
        0x7f040275,
        0x7f040276,
        0x7f040277,
        0x7f040279,
        0x7f04027a,
        0x7f04027b,
        0x7f04027c,
        0x7f04027d,
        0x7f04027e,
        0x7f04027f,
        0x7f040280,
        0x7f0402ed,
        0x7f0402ee,
        0x7f04031a,
        0x7f040322,
        0x7f040474,
        0x7f040476,
        0x7f040486,
    };

    /**
     * Ninety-one entries. Its run from 0x7f04024e to 0x7f040280 matches that of IDS_39, again
     * without 0x7f040278. It also adds 0x7f040246 and ends with 0x7f040283.
     */
    public static final int[] IDS_40 = {
        0x10100c4,
        0x10100d5,
        0x10100d6,
        0x10100d7,
        0x10100d8,
        0x10100d9,
        0x10100dc,
        0x101011f,
        0x1010120,
        0x101013f,
        0x1010140,
        0x10103b3,
        0x10103b4,
        0x1010440,
        0x7f04006d,
        0x7f04006e,
        0x7f04006f,
        0x7f0400a5,
        0x7f04010d,
        0x7f040110,
        0x7f040111,
        0x7f0401c4,
        0x7f0401c5,
        0x7f0401c6,
        0x7f0401c7,
        0x7f0401c8,
        0x7f0401c9,
        0x7f0401ca,
        0x7f0401cb,
        0x7f0401cc,
        0x7f0401cd,
        0x7f0401ce,
        0x7f0401cf,
        0x7f0401d0,
        0x7f0401d2,
        0x7f0401d3,
        0x7f0401d4,
        0x7f0401d5,
        0x7f0401d6,
        0x7f040246,
        0x7f04024e,
        0x7f04024f,
        0x7f040250,
        0x7f040251,
        0x7f040252,
        0x7f040253,
        0x7f040254,
        0x7f040255,
        0x7f040256,
        0x7f040257,
        0x7f040258,
        0x7f040259,
        0x7f04025a,
        0x7f04025b,
        0x7f04025c,
        0x7f04025d,
        0x7f04025e,
        0x7f04025f,
        0x7f040260,
        0x7f040261,
        0x7f040262,
        0x7f040263,
        0x7f040264,
        0x7f040265,
        0x7f040266,
        0x7f040267,
        0x7f040268,
        0x7f040269,
        0x7f04026a,
        0x7f04026b,
        0x7f04026c,
        0x7f04026d,
        0x7f04026e,
        0x7f04026f,
        0x7f040270,
        0x7f040271,
        0x7f040272,
        0x7f040273,
        0x7f040274,
        0x7f040275,
        0x7f040276,
        0x7f040277,
        0x7f040279,
        0x7f04027a,
        0x7f04027b,
        0x7f04027c,
        0x7f04027d,
        0x7f04027e,
        0x7f04027f,
        0x7f040280,
        0x7f040283,
    };

    public static final int[] IDS_41 = {
        0x7f040113,
        0x7f040327,
    };

    /**
     * 112 entries: the 110 of IDS_39 in the same order, plus 0x10101b5, 0x10101b6 and 0x7f04014e,
     * minus 0x7f040486, so 110 + 3 − 1 = 112. The two are separate arrays, so editing IDS_39
     * changes nothing here.
     */
    public static final int[] IDS_42 = {
        0x10100c4,
        0x10100d0,
        0x10100dc,
        0x10100f4,
        0x10100f5,
        0x10100f7,
        0x10100f8,
        0x10100f9,
        0x10100fa,
        0x101011f,
        0x1010120,
        0x101013f,
        0x1010140,
        0x10101b5,
        0x10101b6,
        0x101031f,
        0x1010320,
        0x1010321,
        0x1010322,
        0x1010323,
        0x1010324,
        0x1010325,
        0x1010326,
        0x1010327,
        0x1010328,
        0x10103b5,
        0x10103b6,
        0x10103fa,
        0x1010440,
        0x7f040049,
        0x7f04006d,
        0x7f04006e,
        0x7f04006f,
        0x7f0400a5,
        0x7f040110,
        0x7f040111,
        0x7f04014e,
        0x7f040166,
        0x7f0401c4,
        0x7f0401c5,
        0x7f0401c6,
        0x7f0401c7,
        0x7f0401c8,
        0x7f0401c9,
        0x7f0401ca,
        0x7f0401cb,
        0x7f0401cc,
        0x7f0401cd,
        0x7f0401ce,
        0x7f0401cf,
        0x7f0401d0,
        0x7f0401d2,
        0x7f0401d3,
        0x7f0401d4,
        0x7f0401d5,
        0x7f0401d6,
        0x7f04024e,
        0x7f04024f,
        0x7f040250,
        0x7f040251,
        0x7f040252,
        0x7f040253,
        0x7f040254,
        0x7f040255,
        0x7f040256,
        0x7f040257,
        0x7f040258,
        0x7f040259,
        0x7f04025a,
        0x7f04025b,
        0x7f04025c,
        0x7f04025d,
        0x7f04025e,
        0x7f04025f,
        0x7f040260,
        0x7f040261,
        0x7f040262,
        0x7f040263,
        0x7f040264,
        0x7f040265,
        0x7f040266,
        0x7f040267,
        0x7f040268,
        0x7f040269,
        0x7f04026a,
        0x7f04026b,
        0x7f04026c,
        0x7f04026d,
        0x7f04026e,
        0x7f04026f,
        0x7f040270,
        0x7f040271,
        0x7f040272,
        0x7f040273,
        0x7f040274,
        0x7f040275,
        0x7f040276,
        0x7f040277,
        0x7f040279,
        0x7f04027a,
        0x7f04027b,
        0x7f04027c,
        0x7f04027d,
        0x7f04027e,
        0x7f04027f,
        0x7f040280,
        0x7f0402ed,
        0x7f0402ee,
        0x7f04031a,
        0x7f040322,
        0x7f040474,
        0x7f040476,
    };

    public static final int[] IDS_43 = {
        0x7f04023f,
        0x7f0403c2,
    };

    /**
     * Seven entries: 0x10100b3, the sole entry of IDS_3, followed by six values in the 0x7f04
     * range.
     */
    public static final int[] IDS_44 = {
        0x10100b3,
        0x7f040249,
        0x7f04024a,
        0x7f04024b,
        0x7f040278,
        0x7f040281,
        0x7f040282,
    };

    /**
     * Nine entries, six of them consecutive from 0x7f04013a to 0x7f04013f. The next entry,
     * 0x7f040141, skips 0x7f040140, which is in IDS_2.
     */
    public static final int[] IDS_45 = {
        0x7f040051,
        0x7f04013a,
        0x7f04013b,
        0x7f04013c,
        0x7f04013d,
        0x7f04013e,
        0x7f04013f,
        0x7f040141,
        0x7f040142,
    };

    public static final int[] IDS_46 = {
        0x7f04004f,
        0x7f040050,
        0x7f04006c,
        0x7f0400e4,
        0x7f04016b,
        0x7f0401e7,
        0x7f0403ab,
        0x7f040439,
    };

    /**
     * A single entry, 0x7f04017c. The same value recurs in IDS_2, IDS_12, IDS_23, IDS_48, IDS_51,
     * IDS_79, IDS_102, IDS_104 and IDS_123, so changing it in one array does not change it in the
     * others.
     */
    public static final int[] IDS_47 = {
        0x7f04017c,
    };

    public static final int[] IDS_48 = {
        0x7f0400db,
        0x7f04017c,
        0x7f0401a1,
        0x7f0401f3,
        0x7f04039b,
        0x7f0403a0,
    };

    /**
     * Two entries. The first, 0x7f040070, is the only entry of IDS_52.
     */
    public static final int[] IDS_49 = {
        0x7f040070,
        0x7f040071,
    };

    public static final int[] IDS_50 = {
        0x1010034,
        0x1010095,
        0x1010098,
        0x10100d5,
        0x101013f,
        0x1010140,
        0x7f04005f,
        0x7f040061,
        0x7f04032e,
        0x7f04043b,
        0x7f04043d,
        0x7f04043e,
        0x7f04043f,
        0x7f04046e,
    };

    public static final int[] IDS_51 = {
        0x101000e,
        0x7f040064,
        0x7f040065,
        0x7f04007b,
        0x7f04017c,
        0x7f04018c,
        0x7f0401b0,
        0x7f0401b1,
        0x7f0401f3,
        0x7f040201,
        0x7f0402cb,
        0x7f040344,
        0x7f04035c,
        0x7f040390,
        0x7f040393,
        0x7f04039b,
        0x7f04047d,
    };

    public static final int[] IDS_52 = {
        0x7f040070,
    };

    public static final int[] IDS_53 = {
        0x7f040234,
        0x7f04028b,
    };

    /**
     * Seven consecutive values: the entry at index i equals 0x7f0401d9 + i, so index 6 holds
     * 0x7f0401df.
     */
    public static final int[] IDS_54 = {
        0x7f0401d9,
        0x7f0401da,
        0x7f0401db,
        0x7f0401dc,
        0x7f0401dd,
        0x7f0401de,
        0x7f0401df,
    };

    public static final int[] IDS_55 = {
        0x1010532,
        0x1010533,
        0x101053f,
        0x101056f,
        0x1010570,
        0x7f0401d7,
        0x7f0401e0,
        0x7f0401e1,
        0x7f0401e2,
        0x7f04047b,
    };

    public static final int[] IDS_56 = {
        0x1010109,
        0x1010200,
        0x7f0401e4,
    };

    /**
     * Three entries. IDS_58 lacks the middle value, 0x10100d0, so 0x10100d1 sits at index 2 here
     * but at index 1 there; a position taken from one array does not carry over to the other.
     */
    public static final int[] IDS_57 = {
        0x1010003,
        0x10100d0,
        0x10100d1,
    };

    public static final int[] IDS_58 = {
        0x1010003,
        0x10100d1,
    };

    /**
     * Twelve entries, all below 0x7f000000, in ascending order.
     */
    public static final int[] IDS_59 = {
        0x101019d,
        0x101019e,
        0x10101a1,
        0x10101a2,
        0x10101a3,
        0x10101a4,
        0x1010201,
        0x101020b,
        0x1010510,
        0x1010511,
        0x1010512,
        0x1010513,
    };

    public static final int[] IDS_60 = {
        0x10101a5,
        0x1010514,
    };

    /**
     * Six entries: 0x10100af, then five consecutive values from 0x1010114 to 0x1010118.
     */
    public static final int[] IDS_61 = {
        0x10100af,
        0x1010114,
        0x1010115,
        0x1010116,
        0x1010117,
        0x1010118,
    };

    public static final int[] IDS_62 = {
        0x7f040047,
        0x7f04008d,
        0x7f040123,
        0x7f040137,
        0x7f040309,
        0x7f04035d,
        0x7f04035e,
        0x7f040360,
        0x7f040488,
    };

    public static final int[] IDS_63 = {
        0x7f040210,
    };

    /**
     * Four entries, appearing in the same order inside IDS_25.
     */
    public static final int[] IDS_64 = {
        0x7f04030b,
        0x7f04030d,
        0x7f04030e,
        0x7f040311,
    };

    /**
     * Eighteen entries. The first ten, 0x101031f through 0x1010328, are consecutive, and indexes 1
     * to 11 hold exactly the eleven entries of IDS_139 in order.
     */
    public static final int[] IDS_65 = {
        0x101031f,
        0x1010320,
        0x1010321,
        0x1010322,
        0x1010323,
        0x1010324,
        0x1010325,
        0x1010326,
        0x1010327,
        0x1010328,
        0x10103fa,
        0x1010440,
        0x7f040139,
        0x7f0401e6,
        0x7f0402ed,
        0x7f0402ef,
        0x7f040474,
        0x7f040476,
    };

    /**
     * Twenty entries. It differs from IDS_68 only in its last four, where this array holds
     * 0x7f04048a to 0x7f04048d and IDS_68 holds 0x7f040489 to 0x7f04048c.
     */
    public static final int[] IDS_66 = {
        0x101031f,
        0x1010322,
        0x1010323,
        0x1010324,
        0x1010325,
        0x1010326,
        0x1010327,
        0x1010328,
        0x10103fa,
        0x1010440,
        0x7f040139,
        0x7f0401e6,
        0x7f0402ed,
        0x7f0402ef,
        0x7f040474,
        0x7f040476,
        0x7f04048a,
        0x7f04048b,
        0x7f04048c,
        0x7f04048d,
    };

    public static final int[] IDS_67 = {
        0x7f040139,
        0x7f040166,
        0x7f0401e6,
        0x7f04023d,
        0x7f0402ef,
        0x7f04031a,
        0x7f04031c,
        0x7f04031d,
        0x7f04031e,
        0x7f04031f,
        0x7f0403a5,
        0x7f040474,
    };

    public static final int[] IDS_68 = {
        0x101031f,
        0x1010322,
        0x1010323,
        0x1010324,
        0x1010325,
        0x1010326,
        0x1010327,
        0x1010328,
        0x10103fa,
        0x1010440,
        0x7f040139,
        0x7f0401e6,
        0x7f0402ed,
        0x7f0402ef,
        0x7f040474,
        0x7f040476,
        0x7f040489,
        0x7f04048a,
        0x7f04048b,
        0x7f04048c,
    };

    public static final int[] IDS_69 = {
        0x7f0401e6,
        0x7f0402ef,
        0x7f0402f0,
        0x7f0402f1,
        0x7f040300,
        0x7f040302,
        0x7f040303,
        0x7f040478,
        0x7f040479,
        0x7f04047a,
    };

    /**
     * Sixty-eight entries, nine below 0x7f000000. Its run from 0x7f04024e to 0x7f040280 leaves out
     * both 0x7f04026d and 0x7f040278, whereas IDS_39 and IDS_40 leave out only the latter;
     * 0x7f04026d appears in IDS_110.
     */
    public static final int[] IDS_70 = {
        0x10100c4,
        0x10100f4,
        0x10100f5,
        0x10100f7,
        0x10100f8,
        0x10100f9,
        0x10100fa,
        0x10103b5,
        0x10103b6,
        0x7f04006d,
        0x7f04006e,
        0x7f04006f,
        0x7f0400a5,
        0x7f040110,
        0x7f040111,
        0x7f04024e,
        0x7f04024f,
        0x7f040250,
        0x7f040251,
        0x7f040252,
        0x7f040253,
        0x7f040254,
        0x7f040255,
        0x7f040256,
        0x7f040257,
        0x7f040258,
        0x7f040259,
        0x7f04025a,
        0x7f04025b,
        0x7f04025c,
        0x7f04025d,
        0x7f04025e,
        0x7f04025f,
        0x7f040260,
        0x7f040261,
        0x7f040262,
        0x7f040263,
        0x7f040264,
        0x7f040265,
        0x7f040266,
        0x7f040267,
        0x7f040268,
        0x7f040269,
        0x7f04026a,
        0x7f04026b,
        0x7f04026c,
        0x7f04026e,
        0x7f04026f,
        0x7f040270,
        0x7f040271,
        0x7f040272,
        0x7f040273,
        0x7f040274,
        0x7f040275,
        0x7f040276,
        0x7f040277,
        0x7f040279,
        0x7f04027a,
        0x7f04027b,
        0x7f04027c,
        0x7f04027d,
        0x7f04027e,
        0x7f04027f,
        0x7f040280,
        0x7f0402ca,
        0x7f0402ce,
        0x7f0402d3,
        0x7f0402d7,
    };

    public static final int[] IDS_71 = {
        0x10100af,
        0x10100c4,
        0x1010126,
        0x1010127,
        0x1010128,
        0x7f040159,
        0x7f04015e,
        0x7f0402cf,
        0x7f04039a,
    };

    public static final int[] IDS_72 = {
        0x10100b3,
        0x10100f4,
        0x10100f5,
        0x1010181,
    };

    public static final int[] IDS_73 = {
        0x7f04020e,
        0x7f040213,
    };

    /**
     * Two adjacent values, 0x10102ac and 0x10102ad.
     */
    public static final int[] IDS_74 = {
        0x10102ac,
        0x10102ad,
    };

    public static final int[] IDS_75 = {
        0x10100b2,
        0x1010129,
        0x101012a,
        0x101022e,
        0x101022f,
        0x10102c2,
        0x10102c3,
    };

    /**
     * Four consecutive values, 0x7f04005b to 0x7f04005e.
     */
    public static final int[] IDS_76 = {
        0x7f04005b,
        0x7f04005c,
        0x7f04005d,
        0x7f04005e,
    };

    /**
     * Six consecutive values: the entry at index i is 0x7f0402a1 + i, so the last, at index 5, is
     * 0x7f0402a6.
     */
    public static final int[] IDS_77 = {
        0x7f0402a1,
        0x7f0402a2,
        0x7f0402a3,
        0x7f0402a4,
        0x7f0402a5,
        0x7f0402a6,
    };

    /**
     * A single entry, 0x1010220, which is also the third entry of IDS_117.
     */
    public static final int[] IDS_78 = {
        0x1010220,
    };

    public static final int[] IDS_79 = {
        0x10100d4,
        0x10101b7,
        0x10101b8,
        0x10101b9,
        0x10101ba,
        0x10101e5,
        0x7f040064,
        0x7f040065,
        0x7f04012b,
        0x7f04017c,
        0x7f040202,
        0x7f040204,
        0x7f040205,
        0x7f040206,
        0x7f040209,
        0x7f04020a,
        0x7f04035c,
        0x7f040390,
        0x7f040393,
        0x7f0403c5,
        0x7f0403c6,
    };

    public static final int[] IDS_80 = {
        0x7f0400ac,
        0x7f040373,
        0x7f0403a4,
    };

    public static final int[] IDS_81 = {
        0x101020d,
        0x7f040143,
        0x7f040144,
        0x7f040145,
        0x7f040146,
        0x7f0402fd,
        0x7f040351,
        0x7f040499,
        0x7f04049a,
        0x7f04049b,
    };

    /**
     * Ten entries. The first four, 0x10101b7 to 0x10101ba, also appear consecutively in IDS_79.
     */
    public static final int[] IDS_82 = {
        0x10101b7,
        0x10101b8,
        0x10101b9,
        0x10101ba,
        0x7f040221,
        0x7f04022d,
        0x7f04022e,
        0x7f040235,
        0x7f040236,
        0x7f04023a,
    };

    public static final int[] IDS_83 = {
        0x10101e5,
        0x7f0400a0,
        0x7f0400ae,
        0x7f0400b0,
        0x7f0400b1,
        0x7f0400b2,
        0x7f04035c,
        0x7f040390,
        0x7f040393,
        0x7f0403bf,
        0x7f0403c5,
        0x7f0403c6,
    };

    /**
     * Holds the same two values as IDS_86, and its last entry is also the sole entry of IDS_130.
     * All three are distinct arrays, so == between any two of them is false.
     */
    public static final int[] IDS_84 = {
        0x7f04009b,
        0x7f040480,
    };

    public static final int[] IDS_85 = {
        0x7f04015a,
        0x7f04015c,
        0x7f04015d,
        0x7f04015f,
    };

    public static final int[] IDS_86 = {
        0x7f04009b,
        0x7f040480,
    };

    public static final int[] IDS_87 = {
        0x7f040390,
        0x7f040393,
    };

    /**
     * Three entries. Only index 0 differs from IDS_89: 0x10104b6 here, 0x1010034 there.
     */
    public static final int[] IDS_88 = {
        0x10104b6,
        0x101057f,
        0x7f04028a,
    };

    public static final int[] IDS_89 = {
        0x1010034,
        0x101057f,
        0x7f04028a,
    };

    public static final int[] IDS_90 = {
        0x7f0400cf,
        0x7f04023e,
    };

    public static final int[] IDS_91 = {
        0x7f0402f6,
        0x7f0403ce,
        0x7f040450,
    };

    public static final int[] IDS_92 = {
        0x101000e,
        0x10100d0,
        0x1010194,
        0x10101de,
        0x10101df,
        0x10101e0,
    };

    /**
     * Twenty-three entries: thirteen below 0x7f000000, then ten in the 0x7f04 range, including
     * 0x7f04000d.
     */
    public static final int[] IDS_93 = {
        0x1010002,
        0x101000e,
        0x10100d0,
        0x1010106,
        0x1010194,
        0x10101de,
        0x10101df,
        0x10101e1,
        0x10101e2,
        0x10101e3,
        0x10101e4,
        0x10101e5,
        0x101026f,
        0x7f04000d,
        0x7f040022,
        0x7f040024,
        0x7f040046,
        0x7f040114,
        0x7f040209,
        0x7f04020a,
        0x7f0402ff,
        0x7f040398,
        0x7f040464,
    };

    /**
     * Nine entries, six of them consecutive from 0x101012c to 0x1010131.
     */
    public static final int[] IDS_94 = {
        0x10100ae,
        0x101012c,
        0x101012d,
        0x101012e,
        0x101012f,
        0x1010130,
        0x1010131,
        0x7f040343,
        0x7f0403c7,
    };

    /**
     * Six consecutive values, 0x7f0402d8 to 0x7f0402dd.
     */
    public static final int[] IDS_95 = {
        0x7f0402d8,
        0x7f0402d9,
        0x7f0402da,
        0x7f0402db,
        0x7f0402dc,
        0x7f0402dd,
    };

    public static final int[] IDS_96 = {
        0x7f040049,
        0x7f040166,
        0x7f0402ec,
        0x7f0402ee,
        0x7f04031a,
        0x7f040474,
    };

    public static final int[] IDS_97 = {
        0x7f040301,
        0x7f040304,
    };

    public static final int[] IDS_98 = {
        0x7f04004d,
        0x7f040138,
        0x7f040246,
        0x7f0402de,
        0x7f0402ed,
        0x7f04039c,
    };

    public static final int[] IDS_99 = {
        0x7f040147,
        0x7f040247,
    };

    /**
     * Three consecutive values, 0x7f040400 to 0x7f040402.
     */
    public static final int[] IDS_100 = {
        0x7f040400,
        0x7f040401,
        0x7f040402,
    };

    public static final int[] IDS_101 = {
        0x1010155,
        0x1010159,
        0x10101a5,
        0x7f0402a0,
        0x7f040390,
    };

    public static final int[] IDS_102 = {
        0x7f040064,
        0x7f04017c,
        0x7f04021f,
        0x7f040220,
        0x7f040225,
        0x7f040226,
        0x7f04022a,
        0x7f04022b,
        0x7f04022c,
        0x7f040238,
        0x7f040239,
        0x7f04023a,
        0x7f040243,
        0x7f0402d0,
        0x7f04037d,
        0x7f04038f,
    };

    public static final int[] IDS_103 = {
        0x7f0401ec,
        0x7f040228,
        0x7f0402d1,
    };

    /**
     * Thirty-four entries: four below 0x7f000000 and thirty in the 0x7f04 range.
     */
    public static final int[] IDS_104 = {
        0x10100b3,
        0x10100d4,
        0x10100dd,
        0x101011f,
        0x7f04007e,
        0x7f04015c,
        0x7f04015d,
        0x7f040171,
        0x7f04017c,
        0x7f0401ec,
        0x7f040220,
        0x7f040222,
        0x7f040224,
        0x7f040225,
        0x7f040226,
        0x7f040227,
        0x7f04022d,
        0x7f04022e,
        0x7f04022f,
        0x7f040230,
        0x7f040231,
        0x7f040232,
        0x7f040233,
        0x7f040237,
        0x7f04023a,
        0x7f04023b,
        0x7f0402d0,
        0x7f040390,
        0x7f040393,
        0x7f0403c8,
        0x7f0403c9,
        0x7f0403ca,
        0x7f0403cb,
        0x7f040465,
    };

    public static final int[] IDS_105 = {
        0x7f0400cc,
        0x7f0403ff,
    };

    /**
     * Twelve entries. It begins with three consecutive values, 0x7f040163 to 0x7f040165, and ends
     * with three more, 0x7f040466 to 0x7f040468.
     */
    public static final int[] IDS_106 = {
        0x7f040163,
        0x7f040164,
        0x7f040165,
        0x7f040289,
        0x7f0402c6,
        0x7f0402cd,
        0x7f0402f2,
        0x7f0402fb,
        0x7f040305,
        0x7f040466,
        0x7f040467,
        0x7f040468,
    };

    public static final int[] IDS_107 = {
        0x1010176,
        0x10102c9,
        0x7f040308,
        0x7f040328,
        0x7f040329,
    };

    public static final int[] IDS_108 = {
        0x7f0403bc,
    };

    /**
     * Twenty-eight entries: twenty-seven below 0x7f000000 and a single one, 0x7f04047f, at the
     * end.
     */
    public static final int[] IDS_109 = {
        0x101011f,
        0x1010120,
        0x1010136,
        0x1010137,
        0x1010138,
        0x1010139,
        0x101013a,
        0x101013b,
        0x101013c,
        0x101013d,
        0x101013e,
        0x101013f,
        0x1010140,
        0x1010141,
        0x101031a,
        0x10103ce,
        0x1010463,
        0x1010464,
        0x1010465,
        0x1010466,
        0x1010467,
        0x1010468,
        0x1010469,
        0x101046a,
        0x101046b,
        0x101046c,
        0x1010539,
        0x7f04047f,
    };

    public static final int[] IDS_110 = {
        0x10100dc,
        0x101031f,
        0x7f04026d,
        0x7f0402ed,
        0x7f040486,
    };

    public static final int[] IDS_111 = {
        0x7f0402bd,
    };

    public static final int[] IDS_112 = {
        0x7f0402d5,
        0x7f040482,
    };

    public static final int[] IDS_113 = {
        0x7f04030a,
        0x7f040310,
    };

    /**
     * Twelve entries: three below 0x7f000000, then five consecutive values from 0x7f0401b2 to
     * 0x7f0401b6, then four more.
     */
    public static final int[] IDS_114 = {
        0x10100c4,
        0x10100eb,
        0x10100f1,
        0x7f0401b2,
        0x7f0401b3,
        0x7f0401b4,
        0x7f0401b5,
        0x7f0401b6,
        0x7f040248,
        0x7f04035a,
        0x7f0403aa,
        0x7f0403b5,
    };

    public static final int[] IDS_115 = {
        0x7f040218,
    };

    public static final int[] IDS_116 = {
        0x7f040077,
    };

    public static final int[] IDS_117 = {
        0x10100da,
        0x101011f,
        0x1010220,
        0x1010264,
        0x7f0400d1,
        0x7f04010c,
        0x7f040148,
        0x7f0401e9,
        0x7f04020b,
        0x7f040245,
        0x7f04034d,
        0x7f04034e,
        0x7f040364,
        0x7f040365,
        0x7f0403cc,
        0x7f0403d5,
        0x7f040487,
    };

    public static final int[] IDS_118 = {
        0x7f040382,
        0x7f040383,
        0x7f040385,
        0x7f040386,
    };

    /**
     * Ten entries. The run from 0x7f040126 to 0x7f040130 skips 0x7f04012b, which appears in
     * IDS_79.
     */
    public static final int[] IDS_119 = {
        0x7f040126,
        0x7f040127,
        0x7f040128,
        0x7f040129,
        0x7f04012a,
        0x7f04012c,
        0x7f04012d,
        0x7f04012e,
        0x7f04012f,
        0x7f040130,
    };

    public static final int[] IDS_120 = {
        0x7f04011b,
        0x7f04011c,
        0x7f04011d,
        0x7f04011e,
        0x7f04011f,
        0x7f040120,
        0x7f040121,
        0x7f040390,
        0x7f040393,
        0x7f0403c5,
        0x7f0403c6,
    };

    public static final int[] IDS_121 = {
        0x101000e,
        0x1010024,
        0x1010146,
        0x10102de,
        0x10102df,
        0x7f0401ea,
        0x7f0401eb,
        0x7f040241,
        0x7f040242,
        0x7f04043a,
        0x7f04043c,
        0x7f040440,
        0x7f040441,
        0x7f040442,
        0x7f040446,
        0x7f040447,
        0x7f040448,
        0x7f04044c,
        0x7f04046a,
        0x7f04046b,
        0x7f04046c,
        0x7f04046f,
    };

    public static final int[] IDS_122 = {
        0x7f0403a7,
        0x7f0403a8,
        0x7f0403a9,
    };

    public static final int[] IDS_123 = {
        0x101011f,
        0x7f040023,
        0x7f04004a,
        0x7f040060,
        0x7f040064,
        0x7f040065,
        0x7f04017c,
        0x7f0402c7,
    };

    public static final int[] IDS_124 = {
        0x10100b2,
        0x1010176,
        0x101017b,
        0x1010262,
        0x7f04032c,
        0x7f0403ad,
    };

    public static final int[] IDS_125 = {
        0x10100d0,
        0x7f040112,
    };

    public static final int[] IDS_126 = {
        0x101011c,
        0x1010194,
        0x1010195,
        0x1010196,
        0x101030c,
        0x101030d,
    };

    public static final int[] IDS_127 = {
        0x1010199,
    };

    public static final int[] IDS_128 = {
        0x7f040149,
    };

    public static final int[] IDS_129 = {
        0x1010124,
        0x1010125,
        0x1010142,
        0x7f04039e,
        0x7f0403b3,
        0x7f0403da,
        0x7f0403db,
        0x7f0403dc,
        0x7f0403e0,
        0x7f040443,
        0x7f040444,
        0x7f040445,
        0x7f040469,
        0x7f040471,
        0x7f040472,
    };

    /**
     * A single entry, 0x7f040480, the same value that ends IDS_84 and IDS_86.
     */
    public static final int[] IDS_130 = {
        0x7f040480,
    };

    public static final int[] IDS_131 = {
        0x1010002,
        0x10100f2,
        0x101014f,
    };

    /**
     * Twenty-nine entries. After three values at indexes 0 to 2, index 3 + k holds 0x7f0403e3 + k
     * for k from 0 to 21, so index 24 holds 0x7f0403f8. The last four entries skip 0x7f0403f9 and
     * 0x7f0403fb.
     */
    public static final int[] IDS_132 = {
        0x7f040387,
        0x7f040388,
        0x7f040389,
        0x7f0403e3,
        0x7f0403e4,
        0x7f0403e5,
        0x7f0403e6,
        0x7f0403e7,
        0x7f0403e8,
        0x7f0403e9,
        0x7f0403ea,
        0x7f0403eb,
        0x7f0403ec,
        0x7f0403ed,
        0x7f0403ee,
        0x7f0403ef,
        0x7f0403f0,
        0x7f0403f1,
        0x7f0403f2,
        0x7f0403f3,
        0x7f0403f4,
        0x7f0403f5,
        0x7f0403f6,
        0x7f0403f7,
        0x7f0403f8,
        0x7f0403fa,
        0x7f0403fc,
        0x7f0403fd,
        0x7f0403fe,
    };

    public static final int[] IDS_133 = {
        0x1010095,
        0x1010096,
        0x1010097,
        0x1010098,
        0x101009a,
        0x101009b,
        0x1010161,
        0x1010162,
        0x1010163,
        0x1010164,
        0x10103ac,
        0x1010585,
        0x7f0401d8,
        0x7f0401e1,
        0x7f040403,
        0x7f040434,
    };

    public static final int[] IDS_134 = {
        0x7f04042f,
    };

    /**
     * Sixty-five entries: five below 0x7f000000 and sixty in the 0x7f04 range. Eleven of these,
     * 0x7f040082 to 0x7f04008c, are consecutive.
     */
    public static final int[] IDS_135 = {
        0x101000e,
        0x101009a,
        0x101011f,
        0x101013f,
        0x1010150,
        0x7f040082,
        0x7f040083,
        0x7f040084,
        0x7f040085,
        0x7f040086,
        0x7f040087,
        0x7f040088,
        0x7f040089,
        0x7f04008a,
        0x7f04008b,
        0x7f04008c,
        0x7f040131,
        0x7f040132,
        0x7f040133,
        0x7f040134,
        0x7f040135,
        0x7f040136,
        0x7f040184,
        0x7f040185,
        0x7f040186,
        0x7f040187,
        0x7f040188,
        0x7f040189,
        0x7f04018f,
        0x7f040190,
        0x7f040191,
        0x7f040192,
        0x7f040193,
        0x7f040194,
        0x7f040195,
        0x7f040198,
        0x7f0401ee,
        0x7f0401ef,
        0x7f0401f0,
        0x7f0401f1,
        0x7f0401f8,
        0x7f0401f9,
        0x7f0401fa,
        0x7f0401fb,
        0x7f040315,
        0x7f040316,
        0x7f040317,
        0x7f040318,
        0x7f040319,
        0x7f040324,
        0x7f040325,
        0x7f040326,
        0x7f040340,
        0x7f040341,
        0x7f040342,
        0x7f040390,
        0x7f040393,
        0x7f0403b7,
        0x7f0403b8,
        0x7f0403b9,
        0x7f0403ba,
        0x7f0403bb,
        0x7f0403d2,
        0x7f0403d3,
        0x7f0403d4,
    };

    public static final int[] IDS_136 = {
        0x1010034,
        0x7f04018a,
        0x7f04018b,
    };

    /**
     * Thirty-two entries: two below 0x7f000000 and thirty in the 0x7f04 range.
     */
    public static final int[] IDS_137 = {
        0x10100af,
        0x1010140,
        0x7f040059,
        0x7f040096,
        0x7f0400d9,
        0x7f0400da,
        0x7f040115,
        0x7f040116,
        0x7f040117,
        0x7f040118,
        0x7f040119,
        0x7f04011a,
        0x7f04029e,
        0x7f04029f,
        0x7f0402c8,
        0x7f0402d0,
        0x7f0402f4,
        0x7f0402f5,
        0x7f04032c,
        0x7f0403cd,
        0x7f0403cf,
        0x7f0403d0,
        0x7f04044f,
        0x7f040453,
        0x7f040454,
        0x7f040455,
        0x7f040456,
        0x7f040457,
        0x7f040458,
        0x7f04045a,
        0x7f04045b,
        0x7f040464,
    };

    public static final int[] IDS_138 = {
        0x1010034,
        0x1010098,
        0x10100d5,
        0x10100f6,
        0x101013f,
        0x1010140,
        0x101014f,
        0x7f040064,
    };

    /**
     * Eleven entries, equal in order to indexes 1 through 11 of IDS_65.
     */
    public static final int[] IDS_139 = {
        0x1010320,
        0x1010321,
        0x1010322,
        0x1010323,
        0x1010324,
        0x1010325,
        0x1010326,
        0x1010327,
        0x1010328,
        0x10103fa,
        0x1010440,
    };

    public static final int[] IDS_140 = {
        0x10100d0,
        0x7f040058,
        0x7f04010e,
        0x7f04010f,
        0x7f040176,
        0x7f040247,
        0x7f0402ea,
        0x7f04031a,
        0x7f0403b6,
        0x7f040473,
        0x7f040475,
    };

    public static final int[] IDS_141 = {
        0x7f040112,
        0x7f040356,
        0x7f040357,
        0x7f040358,
        0x7f040359,
    };

    /**
     * Nine entries. Its first entry, 0x1010000, is followed by five more below 0x7f000000 and
     * three in the 0x7f04 range.
     */
    public static final int[] IDS_142 = {
        0x1010000,
        0x10100d4,
        0x10100da,
        0x101013f,
        0x1010140,
        0x1010273,
        0x7f04030c,
        0x7f04030f,
        0x7f040437,
    };

    public static final int[] IDS_143 = {
        0x10100d4,
        0x7f040064,
        0x7f040065,
    };

    /**
     * A single entry, 0x10100c4, which also opens IDS_39, IDS_40, IDS_42, IDS_70 and IDS_114.
     */
    public static final int[] IDS_144 = {
        0x10100c4,
    };

    /**
     * The last array, with three entries: 0x10100d0, 0x10100f2 and 0x10100f3. Readers reach each
     * array through its field name, so adding a field after it leaves every existing field and its
     * contents unchanged.
     */
    public static final int[] IDS_145 = {
        0x10100d0,
        0x10100f2,
        0x10100f3,
    };

}
