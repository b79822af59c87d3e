/*
 * Holds 414 named int constants, each public static final and set from a literal, with no methods
 * and no instance state. Names pair an uppercase or lowercase letter with an optional digit suffix
 * from 0 to 6. Because every value is a compile-time constant, Java copies the literal into any
 * class that reads it, and the constants can label switch cases. Sorted by value, the fields run
 * a..z, A..Z, a0..z0, A0..Z0 and so on up to a6..z6, A6..X6, each one strictly larger than the one
 * before. So no two fields share a value, and the whole set spans 2131361811 (ID_a) to 2131363523
 * (ID_X6).
 */
package app.res;

/**
 * The class is final, so it cannot be subclassed. With no constructor declared, Java supplies a
 * public no-argument one, so new ResourceIds() compiles but yields an object with no state of its
 * own. Callers read the fields statically, as in ResourceIds.ID_A. Since each value is inlined at
 * compile time, changing a literal here only reaches callers once they are recompiled.
 */
public final class ResourceIds {
    /**
     * The unsuffixed uppercase run, ID_A through ID_Z, climbs from 2131361971 to 2131362068. Every
     * value in it sits above the whole unsuffixed lowercase run.
     */
    public static final int ID_A = 2131361971;

    /**
     * ID_a holds the smallest value of all 414 fields. The unsuffixed lowercase run, ID_a through
     * ID_z, climbs from here to 2131361970. Names differ only by case, so writing ID_a where ID_A
     * was meant still compiles and silently yields a value 160 lower.
     */
    public static final int ID_a = 2131361811;

    /**
     * There is no fixed offset between an uppercase field and its lowercase twin. ID_A minus ID_a
     * is 2131361971 - 2131361811 = 160, but ID_B minus ID_b is 2131361972 - 2131361845 = 127. One
     * cannot be computed from the other, and each must be read by name.
     */
    public static final int ID_B = 2131361972;

    public static final int ID_b = 2131361845;

    /**
     * Values are not contiguous. ID_B is 2131361972 and ID_C is 2131361974, and no field in the
     * class holds 2131361973. Code that maps an arbitrary int back to a field needs a case for
     * values that match nothing.
     */
    public static final int ID_C = 2131361974;

    /**
     * Lowercase steps vary too. ID_b to ID_c is one, 2131361845 to 2131361846, while ID_a to ID_b
     * jumps 34.
     */
    public static final int ID_c = 2131361846;

    public static final int ID_D = 2131361975;

    public static final int ID_d = 2131361847;

    public static final int ID_E = 2131361977;

    public static final int ID_e = 2131361848;

    public static final int ID_F = 2131361979;

    public static final int ID_f = 2131361851;

    public static final int ID_G = 2131361980;

    public static final int ID_g = 2131361892;

    public static final int ID_H = 2131361981;

    public static final int ID_h = 2131361899;

    public static final int ID_I = 2131361982;

    public static final int ID_i = 2131361900;

    public static final int ID_J = 2131361983;

    public static final int ID_j = 2131361923;

    public static final int ID_K = 2131361984;

    public static final int ID_k = 2131361924;

    public static final int ID_L = 2131361985;

    public static final int ID_l = 2131361931;

    public static final int ID_M = 2131361986;

    public static final int ID_m = 2131361936;

    public static final int ID_N = 2131361987;

    public static final int ID_n = 2131361942;

    /**
     * Within a run, steps grow unevenly. ID_N is 2131361987 and ID_O is 2131362007, a jump of 20,
     * while ID_J through ID_N rise by exactly one each.
     */
    public static final int ID_O = 2131362007;

    public static final int ID_o = 2131361958;

    public static final int ID_P = 2131362008;

    public static final int ID_p = 2131361959;

    public static final int ID_Q = 2131362009;

    public static final int ID_q = 2131361960;

    public static final int ID_R = 2131362020;

    public static final int ID_r = 2131361961;

    public static final int ID_S = 2131362050;

    public static final int ID_s = 2131361962;

    public static final int ID_T = 2131362052;

    public static final int ID_t = 2131361964;

    public static final int ID_U = 2131362059;

    public static final int ID_u = 2131361965;

    public static final int ID_V = 2131362064;

    public static final int ID_v = 2131361966;

    public static final int ID_W = 2131362065;

    public static final int ID_w = 2131361967;

    public static final int ID_X = 2131362066;

    public static final int ID_x = 2131361968;

    public static final int ID_Y = 2131362067;

    public static final int ID_y = 2131361969;

    public static final int ID_Z = 2131362068;

    /**
     * ID_z, at 2131361970, is exactly one below ID_A at 2131361971. This is where the unsuffixed
     * lowercase run ends and the uppercase run begins in numeric order.
     */
    public static final int ID_z = 2131361970;

    /**
     * The suffix-0 uppercase run, ID_A0 to ID_Z0, spans 2131362137 to 2131362189. The whole
     * suffix-0 lowercase run, 2131362071 to 2131362132, falls between ID_Z at 2131362068 and this
     * field. So in numeric order the runs alternate lowercase then uppercase for each suffix.
     */
    public static final int ID_A0 = 2131362137;

    /**
     * ID_a0 is 2131362071, three above ID_Z at 2131362068. So the first suffixed lowercase value
     * follows straight on from the unsuffixed uppercase run.
     */
    public static final int ID_a0 = 2131362071;

    public static final int ID_B0 = 2131362142;

    public static final int ID_b0 = 2131362072;

    public static final int ID_C0 = 2131362143;

    public static final int ID_c0 = 2131362074;

    public static final int ID_D0 = 2131362145;

    public static final int ID_d0 = 2131362075;

    public static final int ID_E0 = 2131362148;

    public static final int ID_e0 = 2131362082;

    public static final int ID_F0 = 2131362153;

    public static final int ID_f0 = 2131362083;

    public static final int ID_G0 = 2131362158;

    public static final int ID_g0 = 2131362084;

    public static final int ID_H0 = 2131362159;

    public static final int ID_h0 = 2131362086;

    public static final int ID_I0 = 2131362161;

    public static final int ID_i0 = 2131362087;

    public static final int ID_J0 = 2131362164;

    public static final int ID_j0 = 2131362102;

    public static final int ID_K0 = 2131362165;

    public static final int ID_k0 = 2131362107;

    public static final int ID_L0 = 2131362167;

    public static final int ID_l0 = 2131362114;

    public static final int ID_M0 = 2131362170;

    public static final int ID_m0 = 2131362115;

    public static final int ID_N0 = 2131362172;

    public static final int ID_n0 = 2131362116;

    public static final int ID_O0 = 2131362173;

    public static final int ID_o0 = 2131362117;

    public static final int ID_P0 = 2131362176;

    public static final int ID_p0 = 2131362118;

    public static final int ID_Q0 = 2131362178;

    public static final int ID_q0 = 2131362120;

    public static final int ID_R0 = 2131362179;

    public static final int ID_r0 = 2131362121;

    public static final int ID_S0 = 2131362180;

    public static final int ID_s0 = 2131362122;

    public static final int ID_T0 = 2131362181;

    public static final int ID_t0 = 2131362124;

    public static final int ID_U0 = 2131362182;

    public static final int ID_u0 = 2131362125;

    public static final int ID_V0 = 2131362183;

    public static final int ID_v0 = 2131362126;

    public static final int ID_W0 = 2131362185;

    public static final int ID_w0 = 2131362127;

    public static final int ID_X0 = 2131362186;

    public static final int ID_x0 = 2131362128;

    public static final int ID_Y0 = 2131362187;

    public static final int ID_y0 = 2131362130;

    public static final int ID_Z0 = 2131362189;

    /**
     * ID_z0 at 2131362132 is five below ID_A0 at 2131362137. No other field holds a value in that
     * gap.
     */
    public static final int ID_z0 = 2131362132;

    /**
     * The suffix-1 uppercase run, ID_A1 to ID_Z1, spans 2131362330 to 2131362384. It sits above
     * the suffix-1 lowercase run, which starts at 2131362190, one above ID_Z0 at 2131362189.
     */
    public static final int ID_A1 = 2131362330;

    public static final int ID_a1 = 2131362190;

    public static final int ID_B1 = 2131362332;

    public static final int ID_b1 = 2131362194;

    public static final int ID_C1 = 2131362333;

    public static final int ID_c1 = 2131362195;

    public static final int ID_D1 = 2131362338;

    public static final int ID_d1 = 2131362197;

    public static final int ID_E1 = 2131362343;

    public static final int ID_e1 = 2131362199;

    public static final int ID_F1 = 2131362346;

    public static final int ID_f1 = 2131362200;

    public static final int ID_G1 = 2131362349;

    public static final int ID_g1 = 2131362205;

    public static final int ID_H1 = 2131362350;

    public static final int ID_h1 = 2131362207;

    public static final int ID_I1 = 2131362352;

    public static final int ID_i1 = 2131362209;

    public static final int ID_J1 = 2131362355;

    public static final int ID_j1 = 2131362210;

    public static final int ID_K1 = 2131362356;

    public static final int ID_k1 = 2131362213;

    public static final int ID_L1 = 2131362358;

    public static final int ID_l1 = 2131362215;

    public static final int ID_M1 = 2131362362;

    /**
     * The suffix-1 lowercase run leaps from ID_l1 at 2131362215 to ID_m1 at 2131362253, a gap of
     * 38 with no field inside it.
     */
    public static final int ID_m1 = 2131362253;

    public static final int ID_N1 = 2131362363;

    public static final int ID_n1 = 2131362254;

    public static final int ID_O1 = 2131362364;

    public static final int ID_o1 = 2131362255;

    public static final int ID_P1 = 2131362365;

    public static final int ID_p1 = 2131362256;

    public static final int ID_Q1 = 2131362367;

    public static final int ID_q1 = 2131362258;

    public static final int ID_R1 = 2131362368;

    public static final int ID_r1 = 2131362260;

    public static final int ID_S1 = 2131362369;

    public static final int ID_s1 = 2131362261;

    public static final int ID_T1 = 2131362372;

    public static final int ID_t1 = 2131362289;

    public static final int ID_U1 = 2131362373;

    public static final int ID_u1 = 2131362316;

    public static final int ID_V1 = 2131362374;

    public static final int ID_v1 = 2131362320;

    public static final int ID_W1 = 2131362378;

    public static final int ID_w1 = 2131362321;

    public static final int ID_X1 = 2131362381;

    public static final int ID_x1 = 2131362325;

    public static final int ID_Y1 = 2131362383;

    public static final int ID_y1 = 2131362326;

    public static final int ID_Z1 = 2131362384;

    public static final int ID_z1 = 2131362327;

    /**
     * The suffix-2 uppercase run, ID_A2 to ID_Z2, spans 2131362429 to 2131362574. Its steps range
     * from one, as with ID_C2 through ID_F2, to 59, from ID_F2 at 2131362435 to ID_G2 at
     * 2131362494.
     */
    public static final int ID_A2 = 2131362429;

    /**
     * ID_a2 at 2131362386 is two above ID_Z1 at 2131362384. It opens the suffix-2 lowercase run,
     * which ends with ID_z2 at 2131362428, one below ID_A2.
     */
    public static final int ID_a2 = 2131362386;

    public static final int ID_B2 = 2131362431;

    public static final int ID_b2 = 2131362387;

    public static final int ID_C2 = 2131362432;

    public static final int ID_c2 = 2131362388;

    public static final int ID_D2 = 2131362433;

    public static final int ID_d2 = 2131362390;

    public static final int ID_E2 = 2131362434;

    public static final int ID_e2 = 2131362392;

    public static final int ID_F2 = 2131362435;

    public static final int ID_f2 = 2131362395;

    public static final int ID_G2 = 2131362494;

    public static final int ID_g2 = 2131362402;

    public static final int ID_H2 = 2131362496;

    public static final int ID_h2 = 2131362403;

    public static final int ID_I2 = 2131362497;

    public static final int ID_i2 = 2131362404;

    public static final int ID_J2 = 2131362498;

    public static final int ID_j2 = 2131362405;

    public static final int ID_K2 = 2131362501;

    public static final int ID_k2 = 2131362406;

    public static final int ID_L2 = 2131362521;

    public static final int ID_l2 = 2131362407;

    public static final int ID_M2 = 2131362527;

    public static final int ID_m2 = 2131362408;

    public static final int ID_N2 = 2131362528;

    public static final int ID_n2 = 2131362412;

    public static final int ID_O2 = 2131362540;

    public static final int ID_o2 = 2131362413;

    public static final int ID_P2 = 2131362541;

    public static final int ID_p2 = 2131362416;

    public static final int ID_Q2 = 2131362549;

    public static final int ID_q2 = 2131362417;

    public static final int ID_R2 = 2131362550;

    public static final int ID_r2 = 2131362418;

    public static final int ID_S2 = 2131362551;

    public static final int ID_s2 = 2131362419;

    public static final int ID_T2 = 2131362559;

    public static final int ID_t2 = 2131362420;

    public static final int ID_U2 = 2131362567;

    public static final int ID_u2 = 2131362423;

    public static final int ID_V2 = 2131362568;

    public static final int ID_v2 = 2131362424;

    public static final int ID_W2 = 2131362569;

    public static final int ID_w2 = 2131362425;

    public static final int ID_X2 = 2131362570;

    public static final int ID_x2 = 2131362426;

    public static final int ID_Y2 = 2131362573;

    public static final int ID_y2 = 2131362427;

    public static final int ID_Z2 = 2131362574;

    public static final int ID_z2 = 2131362428;

    /**
     * The suffix-3 uppercase run, ID_A3 to ID_Z3, spans 2131362712 to 2131362920. Its widest step
     * is 35, from ID_S3 at 2131362843 to ID_T3 at 2131362878.
     */
    public static final int ID_A3 = 2131362712;

    /**
     * ID_a3 at 2131362593 is 19 above ID_Z2 at 2131362574, the widest gap between two runs in the
     * class.
     */
    public static final int ID_a3 = 2131362593;

    public static final int ID_B3 = 2131362713;

    public static final int ID_b3 = 2131362597;

    public static final int ID_C3 = 2131362714;

    public static final int ID_c3 = 2131362598;

    public static final int ID_D3 = 2131362715;

    public static final int ID_d3 = 2131362603;

    public static final int ID_E3 = 2131362733;

    public static final int ID_e3 = 2131362604;

    public static final int ID_F3 = 2131362740;

    public static final int ID_f3 = 2131362605;

    public static final int ID_G3 = 2131362750;

    public static final int ID_g3 = 2131362606;

    public static final int ID_H3 = 2131362752;

    public static final int ID_h3 = 2131362610;

    public static final int ID_I3 = 2131362756;

    public static final int ID_i3 = 2131362611;

    public static final int ID_J3 = 2131362757;

    public static final int ID_j3 = 2131362612;

    public static final int ID_K3 = 2131362759;

    public static final int ID_k3 = 2131362616;

    public static final int ID_L3 = 2131362761;

    public static final int ID_l3 = 2131362617;

    public static final int ID_M3 = 2131362775;

    public static final int ID_m3 = 2131362625;

    public static final int ID_N3 = 2131362777;

    public static final int ID_n3 = 2131362626;

    public static final int ID_O3 = 2131362780;

    public static final int ID_o3 = 2131362627;

    public static final int ID_P3 = 2131362791;

    public static final int ID_p3 = 2131362628;

    public static final int ID_Q3 = 2131362817;

    public static final int ID_q3 = 2131362632;

    public static final int ID_R3 = 2131362836;

    public static final int ID_r3 = 2131362633;

    public static final int ID_S3 = 2131362843;

    public static final int ID_s3 = 2131362637;

    public static final int ID_T3 = 2131362878;

    public static final int ID_t3 = 2131362638;

    public static final int ID_U3 = 2131362891;

    public static final int ID_u3 = 2131362643;

    public static final int ID_V3 = 2131362892;

    public static final int ID_v3 = 2131362647;

    public static final int ID_W3 = 2131362893;

    public static final int ID_w3 = 2131362648;

    public static final int ID_X3 = 2131362916;

    public static final int ID_x3 = 2131362651;

    public static final int ID_Y3 = 2131362917;

    public static final int ID_y3 = 2131362705;

    public static final int ID_Z3 = 2131362920;

    public static final int ID_z3 = 2131362706;

    /**
     * The suffix-4 uppercase run, ID_A4 to ID_Z4, spans 2131363027 to 2131363086. Its first value
     * is one above ID_z4 at 2131363026.
     */
    public static final int ID_A4 = 2131363027;

    /**
     * ID_a4 at 2131362934 is 14 above ID_Z3 at 2131362920. It opens the suffix-4 lowercase run,
     * which ends at 2131363026.
     */
    public static final int ID_a4 = 2131362934;

    public static final int ID_B4 = 2131363028;

    public static final int ID_b4 = 2131362935;

    public static final int ID_C4 = 2131363034;

    public static final int ID_c4 = 2131362948;

    public static final int ID_D4 = 2131363036;

    public static final int ID_d4 = 2131362949;

    public static final int ID_E4 = 2131363037;

    public static final int ID_e4 = 2131362950;

    public static final int ID_F4 = 2131363038;

    public static final int ID_f4 = 2131362951;

    public static final int ID_G4 = 2131363040;

    public static final int ID_g4 = 2131362952;

    public static final int ID_H4 = 2131363041;

    public static final int ID_h4 = 2131362982;

    public static final int ID_I4 = 2131363042;

    public static final int ID_i4 = 2131362983;

    public static final int ID_J4 = 2131363043;

    public static final int ID_j4 = 2131362985;

    public static final int ID_K4 = 2131363044;

    public static final int ID_k4 = 2131362989;

    public static final int ID_L4 = 2131363047;

    public static final int ID_l4 = 2131362992;

    public static final int ID_M4 = 2131363050;

    public static final int ID_m4 = 2131362993;

    public static final int ID_N4 = 2131363054;

    public static final int ID_n4 = 2131362994;

    public static final int ID_O4 = 2131363055;

    public static final int ID_o4 = 2131362995;

    public static final int ID_P4 = 2131363056;

    public static final int ID_p4 = 2131362996;

    public static final int ID_Q4 = 2131363057;

    public static final int ID_q4 = 2131362997;

    public static final int ID_R4 = 2131363058;

    public static final int ID_r4 = 2131363007;

    public static final int ID_S4 = 2131363059;

    public static final int ID_s4 = 2131363012;

    public static final int ID_T4 = 2131363066;

    public static final int ID_t4 = 2131363013;

    public static final int ID_U4 = 2131363067;

    public static final int ID_u4 = 2131363014;

    public static final int ID_V4 = 2131363068;

    public static final int ID_v4 = 2131363015;

    public static final int ID_W4 = 2131363081;

    public static final int ID_w4 = 2131363022;

    public static final int ID_X4 = 2131363083;

    public static final int ID_x4 = 2131363024;

    public static final int ID_Y4 = 2131363085;

    public static final int ID_y4 = 2131363025;

    public static final int ID_Z4 = 2131363086;

    public static final int ID_z4 = 2131363026;

    /**
     * The suffix-5 uppercase run, ID_A5 to ID_Z5, spans 2131363173 to 2131363369. The step from
     * ID_A5 to ID_B5 alone is 45, 2131363173 to 2131363218.
     */
    public static final int ID_A5 = 2131363173;

    /**
     * ID_a5 at 2131363087 is one above ID_Z4 at 2131363086. So the suffix-4 and suffix-5 blocks
     * meet with no gap.
     */
    public static final int ID_a5 = 2131363087;

    public static final int ID_B5 = 2131363218;

    public static final int ID_b5 = 2131363088;

    public static final int ID_C5 = 2131363233;

    public static final int ID_c5 = 2131363090;

    public static final int ID_D5 = 2131363234;

    public static final int ID_d5 = 2131363091;

    public static final int ID_E5 = 2131363235;

    public static final int ID_e5 = 2131363092;

    public static final int ID_F5 = 2131363236;

    public static final int ID_f5 = 2131363093;

    public static final int ID_G5 = 2131363237;

    public static final int ID_g5 = 2131363094;

    public static final int ID_H5 = 2131363238;

    public static final int ID_h5 = 2131363095;

    public static final int ID_I5 = 2131363239;

    public static final int ID_i5 = 2131363096;

    public static final int ID_J5 = 2131363264;

    public static final int ID_j5 = 2131363097;

    public static final int ID_K5 = 2131363266;

    public static final int ID_k5 = 2131363101;

    public static final int ID_L5 = 2131363267;

    public static final int ID_l5 = 2131363105;

    public static final int ID_M5 = 2131363269;

    public static final int ID_m5 = 2131363107;

    public static final int ID_N5 = 2131363314;

    public static final int ID_n5 = 2131363108;

    public static final int ID_O5 = 2131363315;

    public static final int ID_o5 = 2131363112;

    public static final int ID_P5 = 2131363316;

    public static final int ID_p5 = 2131363114;

    public static final int ID_Q5 = 2131363320;

    public static final int ID_q5 = 2131363115;

    public static final int ID_R5 = 2131363328;

    public static final int ID_r5 = 2131363116;

    public static final int ID_S5 = 2131363332;

    public static final int ID_s5 = 2131363117;

    public static final int ID_T5 = 2131363335;

    public static final int ID_t5 = 2131363119;

    public static final int ID_U5 = 2131363361;

    public static final int ID_u5 = 2131363145;

    public static final int ID_V5 = 2131363362;

    public static final int ID_v5 = 2131363147;

    public static final int ID_W5 = 2131363364;

    public static final int ID_w5 = 2131363148;

    public static final int ID_X5 = 2131363365;

    public static final int ID_x5 = 2131363149;

    public static final int ID_Y5 = 2131363366;

    public static final int ID_y5 = 2131363162;

    public static final int ID_Z5 = 2131363369;

    public static final int ID_z5 = 2131363167;

    /**
     * The suffix-6 uppercase run starts at 2131363419, one above ID_z6 at 2131363418. It holds 24
     * fields, ID_A6 through ID_X6, against 26 in every other run.
     */
    public static final int ID_A6 = 2131363419;

    /**
     * ID_a6 at 2131363370 is one above ID_Z5 at 2131363369. It opens the suffix-6 lowercase run,
     * which has all 26 letters through ID_z6.
     */
    public static final int ID_a6 = 2131363370;

    public static final int ID_B6 = 2131363420;

    public static final int ID_b6 = 2131363373;

    public static final int ID_C6 = 2131363423;

    public static final int ID_c6 = 2131363374;

    public static final int ID_D6 = 2131363425;

    public static final int ID_d6 = 2131363376;

    public static final int ID_E6 = 2131363426;

    public static final int ID_e6 = 2131363377;

    public static final int ID_F6 = 2131363427;

    public static final int ID_f6 = 2131363378;

    public static final int ID_G6 = 2131363428;

    public static final int ID_g6 = 2131363379;

    public static final int ID_H6 = 2131363429;

    public static final int ID_h6 = 2131363380;

    public static final int ID_I6 = 2131363430;

    public static final int ID_i6 = 2131363383;

    public static final int ID_J6 = 2131363435;

    public static final int ID_j6 = 2131363384;

    public static final int ID_K6 = 2131363437;

    public static final int ID_k6 = 2131363385;

    public static final int ID_L6 = 2131363440;

    public static final int ID_l6 = 2131363386;

    public static final int ID_M6 = 2131363447;

    public static final int ID_m6 = 2131363387;

    public static final int ID_N6 = 2131363448;

    public static final int ID_n6 = 2131363388;

    public static final int ID_O6 = 2131363449;

    public static final int ID_o6 = 2131363390;

    public static final int ID_P6 = 2131363450;

    public static final int ID_p6 = 2131363391;

    public static final int ID_Q6 = 2131363451;

    public static final int ID_q6 = 2131363392;

    public static final int ID_R6 = 2131363455;

    public static final int ID_r6 = 2131363397;

    public static final int ID_S6 = 2131363458;

    public static final int ID_s6 = 2131363398;

    public static final int ID_T6 = 2131363481;

    public static final int ID_t6 = 2131363403;

    public static final int ID_U6 = 2131363484;

    public static final int ID_u6 = 2131363406;

    public static final int ID_V6 = 2131363485;

    public static final int ID_v6 = 2131363410;

    /**
     * ID_W6 at 2131363522 jumps 37 from ID_V6 at 2131363485, the largest step in the suffix-6
     * uppercase run.
     */
    public static final int ID_W6 = 2131363522;

    public static final int ID_w6 = 2131363415;

    /**
     * ID_X6, at 2131363523, holds the largest value in the class. Any range check over these
     * constants tops out here.
     */
    public static final int ID_X6 = 2131363523;

    public static final int ID_x6 = 2131363416;

    /**
     * ID_y6 and ID_z6 close the suffix-6 lowercase run at 2131363417 and 2131363418. They are the
     * last two fields declared, though not the two largest values, since the uppercase suffix-6
     * run sits above them.
     */
    public static final int ID_y6 = 2131363417;

    public static final int ID_z6 = 2131363418;
}
