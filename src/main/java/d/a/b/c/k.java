/*
 * Holds two kinds of public constants: int arrays that list numeric ids, and int values that name
 * zero-based positions inside such arrays. A caller picks one array and reads single entries from
 * it by passing one of the int constants as the index. Nothing in the class ties a given int
 * constant to a given array, so that pairing lives only in the code that uses them. The class
 * keeps no state beyond these static fields. The arrays are built once when the class initialises,
 * and every reader shares those same array objects.
 */
package d.a.b.c;

/**
 * Styleable attribute id arrays and the indices of attributes within them.
 */
public final class k {
    /**
     * Each int constant is a position, so its value only has meaning next to the array it is used
     * with, and it must be smaller than that array's length. These are static final primitives set
     * from literals, so Java copies their values into any class compiled against them. Changing a
     * value here has no effect on such callers until they are recompiled.
     */
    public static final int A0 = 21;
    public static final int A2 = 14;
    public static final int A4 = 6;
    public static final int A5 = 23;
    public static final int B0 = 22;
    /**
     * Equal values do not mean the same entry. B1 and B3 are both 0, yet each names the first slot
     * of whatever array it is paired with. The same id can also sit at different slots in
     * different arrays, as the notes on the arrays show.
     */
    public static final int B1 = 0;
    public static final int B2 = 15;
    public static final int B3 = 0;
    public static final int B4 = 7;
    public static final int B5 = 24;
    public static final int C0 = 23;
    public static final int C1 = 1;
    public static final int C2 = 16;
    public static final int C3 = 1;
    public static final int C5 = 25;
    public static final int D0 = 24;
    public static final int D2 = 19;
    public static final int D3 = 2;
    public static final int D5 = 26;
    /**
     * E through L form an unbroken run from 1 to 8. P through Z plus a0 run from 0 to 11, and l
     * through s run from 0 to 7. If such a run indexes one array, inserting an id early in that
     * array would push every later slot up by one, so every later constant in the run would have
     * to rise with it.
     */
    public static final int E = 1;
    public static final int E0 = 25;
    public static final int E2 = 20;
    public static final int E5 = 27;
    public static final int F = 2;
    public static final int F0 = 26;
    public static final int F1 = 0;
    public static final int F5 = 28;
    public static final int G = 3;
    public static final int G0 = 27;
    public static final int G2 = 0;
    public static final int G3 = 0;
    public static final int G5 = 29;
    public static final int H = 4;
    public static final int H0 = 28;
    public static final int H1 = 0;
    public static final int H2 = 1;
    public static final int H5 = 30;
    public static final int I = 5;
    public static final int I0 = 29;
    public static final int I1 = 1;
    public static final int I2 = 2;
    public static final int I5 = 31;
    public static final int J = 6;
    public static final int J0 = 30;
    public static final int J4 = 0;
    public static final int J5 = 32;
    public static final int K = 7;
    public static final int K0 = 31;
    /**
     * K2 to R2 start at 1, not 0, and jump from N2 = 4 to O2 = 6. If they index one array, its
     * slots 0 and 5 still hold ids that must stay in place so the named slots line up.
     */
    public static final int K2 = 1;
    public static final int K5 = 33;
    public static final int L = 8;
    public static final int L0 = 32;
    public static final int L2 = 2;
    public static final int L5 = 34;
    public static final int M0 = 33;
    public static final int M1 = 0;
    public static final int M2 = 3;
    public static final int M5 = 35;
    public static final int N0 = 34;
    public static final int N1 = 1;
    public static final int N2 = 4;
    /**
     * N4 to X4 run from 0 to 10, then Y4 = 12 and Z4 = 14 skip 11 and 13. An array read through Z4
     * needs at least 15 entries, even though only 13 of them are named by constants in this run.
     */
    public static final int N4 = 0;
    public static final int N5 = 36;
    public static final int O0 = 35;
    public static final int O1 = 2;
    public static final int O2 = 6;
    public static final int O4 = 1;
    public static final int O5 = 37;
    public static final int P = 0;
    public static final int P0 = 36;
    public static final int P2 = 7;
    public static final int P4 = 2;
    public static final int P5 = 38;
    public static final int Q = 1;
    public static final int Q0 = 37;
    public static final int Q2 = 8;
    public static final int Q4 = 3;
    public static final int Q5 = 39;
    public static final int R = 2;
    public static final int R0 = 39;
    public static final int R2 = 9;
    public static final int R4 = 4;
    public static final int R5 = 40;
    public static final int S = 3;
    public static final int S0 = 40;
    public static final int S4 = 5;
    public static final int S5 = 41;
    public static final int T = 4;
    public static final int T0 = 41;
    public static final int T2 = 0;
    public static final int T4 = 6;
    public static final int T5 = 42;
    public static final int U = 5;
    public static final int U2 = 1;
    public static final int U4 = 7;
    public static final int U5 = 43;
    public static final int V = 6;
    /**
     * V0 to Z0 count from 0 to 4, a separate run from the one that starts at f0, and d0 = 3
     * belongs to neither. Sharing a suffix digit therefore does not put two constants in the same
     * run.
     */
    public static final int V0 = 0;
    public static final int V2 = 2;
    public static final int V4 = 8;
    public static final int V5 = 44;
    public static final int W = 7;
    public static final int W0 = 1;
    public static final int W2 = 3;
    public static final int W4 = 9;
    public static final int W5 = 45;
    public static final int X = 8;
    public static final int X0 = 2;
    public static final int X2 = 4;
    public static final int X3 = 0;
    public static final int X4 = 10;
    public static final int X5 = 46;
    public static final int Y = 9;
    public static final int Y0 = 3;
    public static final int Y2 = 5;
    public static final int Y4 = 12;
    public static final int Y5 = 47;
    public static final int Z = 10;
    public static final int Z0 = 4;
    public static final int Z2 = 6;
    public static final int Z4 = 14;
    public static final int Z5 = 48;
    public static final int a0 = 11;
    public static final int a1 = 5;
    /**
     * a3, b3 and c3 hold 7, 8 and 9, filling the gap between k3 = 6 and l3 = 10. Name order hides
     * this, but e3 to k3, a3 to c3 and l3 to m3 together cover every value from 0 to 11 exactly
     * once.
     */
    public static final int a3 = 7;
    public static final int a6 = 49;
    public static final int b1 = 6;
    public static final int b3 = 8;
    public static final int b5 = 0;
    public static final int b6 = 50;
    public static final int c3 = 9;
    public static final int c6 = 51;
    public static final int d0 = 3;
    public static final int d1 = 0;
    public static final int d4 = 0;
    /**
     * d5 through z5, A5 through Z5 and a6 through d6 rise one by one from 0 to 52. e6 then resumes
     * at 55, so this run has no constant for 53 or 54. l6 = 62 is the largest index in the class,
     * so whatever array it reads needs at least 63 entries.
     */
    public static final int d5 = 0;
    public static final int d6 = 52;
    public static final int e1 = 1;
    public static final int e2 = 0;
    public static final int e3 = 0;
    public static final int e5 = 1;
    public static final int e6 = 55;
    /**
     * f0 through z0 and A0 through Q0 climb from 0 to 37 in steps of one. R0 then jumps to 39,
     * with S0 and T0 following at 40 and 41, so no constant in this run has the value 38. The
     * largest value, 41, needs an array of at least 42 entries; e0 has exactly that many.
     */
    public static final int f0 = 0;
    public static final int f1 = 2;
    public static final int f2 = 1;
    public static final int f3 = 1;
    public static final int f5 = 2;
    public static final int f6 = 56;
    public static final int g0 = 1;
    public static final int g2 = 2;
    public static final int g3 = 2;
    public static final int g4 = 0;
    public static final int g5 = 3;
    public static final int g6 = 57;
    public static final int h0 = 2;
    public static final int h1 = 0;
    public static final int h2 = 3;
    public static final int h3 = 3;
    public static final int h4 = 1;
    public static final int h5 = 4;
    public static final int h6 = 58;
    public static final int i0 = 3;
    public static final int i1 = 1;
    public static final int i3 = 4;
    public static final int i4 = 2;
    public static final int i5 = 5;
    public static final int i6 = 59;
    public static final int j0 = 4;
    public static final int j3 = 5;
    public static final int j4 = 3;
    public static final int j5 = 6;
    public static final int j6 = 60;
    public static final int k0 = 5;
    public static final int k1 = 0;
    public static final int k2 = 0;
    public static final int k3 = 6;
    public static final int k4 = 4;
    public static final int k5 = 7;
    public static final int k6 = 61;
    public static final int l = 0;
    public static final int l0 = 6;
    public static final int l1 = 1;
    public static final int l3 = 10;
    public static final int l4 = 5;
    public static final int l5 = 8;
    public static final int l6 = 62;
    public static final int m = 1;
    public static final int m0 = 7;
    public static final int m1 = 2;
    /**
     * m2 through z2 and A2 through C2 count from 0 to 16. D2 = 19 follows, so slots 17 and 18 get
     * no constant in this run. Because E2 = 20, an array read with E2 needs at least 21 entries.
     */
    public static final int m2 = 0;
    public static final int m3 = 11;
    public static final int m4 = 6;
    public static final int m5 = 9;
    public static final int n = 2;
    public static final int n0 = 8;
    public static final int n2 = 1;
    public static final int n4 = 7;
    public static final int n5 = 10;
    /**
     * n6, o6 and p6 start a fresh count at 0, 1 and 2 right after the long run ends at l6.
     * Whatever array they read needs at least three entries.
     */
    public static final int n6 = 0;
    public static final int o = 3;
    public static final int o0 = 9;
    public static final int o2 = 2;
    public static final int o3 = 0;
    public static final int o4 = 8;
    public static final int o5 = 11;
    public static final int o6 = 1;
    public static final int p = 4;
    public static final int p0 = 10;
    public static final int p2 = 3;
    public static final int p3 = 1;
    public static final int p4 = 9;
    public static final int p5 = 12;
    public static final int p6 = 2;
    public static final int q = 5;
    public static final int q0 = 11;
    public static final int q2 = 4;
    public static final int q5 = 13;
    public static final int r = 6;
    public static final int r0 = 12;
    public static final int r2 = 5;
    public static final int r3 = 0;
    public static final int r5 = 14;
    public static final int s = 7;
    public static final int s0 = 13;
    public static final int s2 = 6;
    public static final int s3 = 1;
    public static final int s5 = 15;
    public static final int t0 = 14;
    public static final int t2 = 7;
    public static final int t5 = 16;
    public static final int u0 = 15;
    public static final int u2 = 8;
    public static final int u3 = 0;
    public static final int u4 = 0;
    public static final int u5 = 17;
    public static final int v = 0;
    public static final int v0 = 16;
    public static final int v2 = 9;
    public static final int v3 = 1;
    public static final int v4 = 1;
    public static final int v5 = 18;
    public static final int w = 1;
    public static final int w0 = 17;
    public static final int w2 = 10;
    public static final int w4 = 2;
    public static final int w5 = 19;
    public static final int x0 = 18;
    public static final int x2 = 11;
    public static final int x3 = 0;
    public static final int x4 = 3;
    public static final int x5 = 20;
    public static final int y0 = 19;
    public static final int y2 = 12;
    public static final int y3 = 1;
    public static final int y4 = 4;
    public static final int y5 = 21;
    public static final int z0 = 20;
    public static final int z2 = 13;
    public static final int z3 = 2;
    public static final int z4 = 5;
    public static final int z5 = 22;
    /**
     * Every array here lists its ids in ascending numeric order, with all values below 2130968576
     * before all values at or above it. Keeping that order means an added id lands mid-array, and
     * every entry after it, along with any index constant pointing there, moves up by one. a holds
     * 29 ids, so its valid indices run 0 to 28; the id 2130968874 sits at index 12.
     */
    public static final int[] a = {
        2130968639, 2130968646, 2130968647, 2130968790, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968833, 2130968849, 2130968850, 2130968874, 2130968957, 2130968964, 2130968970, 2130968971, 2130968974, 2130968985, 2130969003, 2130969112, 2130969177, 2130969220, 2130969227, 2130969228, 2130969305, 2130969308, 2130969398, 2130969408
    };
    /**
     * b and c hold one id each, so 0 is the only index that reads them. Indexing either array
     * directly with any larger value throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] b = {
        16842931
    };
    public static final int[] c = {
        16843071
    };
    /**
     * d has length zero. It has no valid index, so reading any slot of it directly throws
     * ArrayIndexOutOfBoundsException, while a loop over it runs zero times.
     */
    public static final int[] d = {};
    public static final int[] e = {
        2130968639, 2130968646, 2130968752, 2130968957, 2130969308, 2130969408
    };
    public static final int[] f = {
        2130968893, 2130968991
    };
    public static final int[] g = {
        16842994, 2130968693, 2130968694, 2130969101, 2130969102, 2130969173, 2130969269, 2130969271
    };
    /**
     * h and E4 list the same six ids in the same order, so any index gives the same id in both.
     * They are still separate array objects, and writing into one leaves the other unchanged. By
     * contrast, 16843161 sits at index 1 in i but at index 0 in j and F4.
     */
    public static final int[] h = {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    public static final int[] i = {
        16842960, 16843161
    };
    public static final int[] j = {
        16843161, 16843849, 16843850, 16843851
    };
    /**
     * The field k shares the simple name of its class, which Java allows; from outside, this array
     * is written k.k. The id 2130968874 is at index 3 here, at 12 in a and at 1 in M, so an id
     * does not keep one index across arrays.
     */
    public static final int[] k = {
        16842964, 16843919, 16844096, 2130968874, 2130968894, 2130969091, 2130969092, 2130969299
    };
    public static final int[] t = {
        2130969293, 2130969294, 2130969296, 2130969297
    };
    public static final int[] u = {
        2130969089, 2130969090
    };
    public static final int[] x = {
        16843033, 2130969284, 2130969396, 2130969397
    };
    public static final int[] y = {
        16843074, 2130969392, 2130969393, 2130969394
    };
    public static final int[] z = {
        16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };
    /**
     * A begins with 16842804, as z, e0, m6, r6 and A3 also do, so index 0 reads that id in all
     * six. Past index 0 they differ. A's 21 entries put its last valid index at 20.
     */
    public static final int[] A = {
        16842804, 2130968633, 2130968634, 2130968635, 2130968636, 2130968637, 2130968858, 2130968859, 2130968860, 2130968861, 2130968863, 2130968864, 2130968865, 2130968866, 2130968917, 2130968939, 2130968947, 2130969025, 2130969094, 2130969348, 2130969376
    };
    /**
     * B is the longest array here, with 127 entries and valid indices 0 to 126. Only its first two
     * ids fall below 2130968576, so indices 0 and 1 are the only ones that read from that lower
     * group.
     */
    public static final int[] B = {
        16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968612, 2130968616, 2130968617, 2130968618, 2130968619, 2130968632, 2130968669, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968695, 2130968696, 2130968708, 2130968717, 2130968760, 2130968761, 2130968762, 2130968763, 2130968764, 2130968765, 2130968766, 2130968773, 2130968774, 2130968780, 2130968805, 2130968846, 2130968847, 2130968848, 2130968851, 2130968853, 2130968868, 2130968869, 2130968871, 2130968872, 2130968873, 2130968970, 2130968983, 2130969097, 2130969098, 2130969099, 2130969100, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969198, 2130969199, 2130969200, 2130969219, 2130969221, 2130969231, 2130969233, 2130969234, 2130969235, 2130969251, 2130969252, 2130969253, 2130969254, 2130969281, 2130969282, 2130969315, 2130969359, 2130969361, 2130969362, 2130969363, 2130969365, 2130969366, 2130969367, 2130969368, 2130969371, 2130969372, 2130969410, 2130969411, 2130969412, 2130969413, 2130969441, 2130969450, 2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456, 2130969457, 2130969458, 2130969459
    };
    public static final int[] C = {
        2130968640, 2130968650, 2130968652, 2130968972, 2130969145, 2130969181, 2130969440
    };
    public static final int[] D = {
        16843065, 2130968962, 2130968986, 2130969154, 2130969262, 2130969264, 2130969420, 2130969423, 2130969425
    };
    /**
     * M's last three entries, at indices 8, 9 and 10, are exactly the three ids of S1 at indices
     * 0, 1 and 2. Code moving from one array to the other must shift its index by 8.
     */
    public static final int[] M = {
        2130968648, 2130968874, 2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130968965, 2130969192, 2130969194, 2130969195
    };
    public static final int[] N = {
        2130968648, 2130968874, 2130968995, 2130968998, 2130969000, 2130969001, 2130969004, 2130969016, 2130969017, 2130969018, 2130969024, 2130969152
    };
    public static final int[] O = {
        16843840, 2130968648, 2130968659, 2130968660, 2130968661, 2130968662, 2130968663, 2130968665, 2130968666, 2130968667, 2130968952, 2130969257, 2130969260
    };
    public static final int[] b0 = {
        2130968620
    };
    public static final int[] c0 = {
        16843071, 16843072, 2130968699, 2130968700, 2130968701, 2130968703, 2130968704, 2130968705, 2130968796, 2130968797, 2130968799, 2130968800, 2130968802
    };
    /**
     * e0 holds 42 ids, so its valid indices run 0 to 41. Its ids 2130969257 and 2130969260 sit at
     * indices 37 and 38, while the same pair sits at 0 and 1 in t3.
     */
    public static final int[] e0 = {
        16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968711, 2130968712, 2130968715, 2130968716, 2130968718, 2130968719, 2130968720, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130968733, 2130968734, 2130968735, 2130968737, 2130968745, 2130968746, 2130968747, 2130968748, 2130968749, 2130968750, 2130968751, 2130968885, 2130968963, 2130968975, 2130968979, 2130969242, 2130969257, 2130969260, 2130969266, 2130969373, 2130969377
    };
    public static final int[] U0 = {
        2130968710, 2130968729, 2130968730, 2130968731, 2130969255, 2130969272, 2130969273
    };
    public static final int[] c1 = {
        2130968987, 2130968989, 2130968990
    };
    public static final int[] g1 = {
        2130968741, 2130968744
    };
    public static final int[] j1 = {
        2130968742, 2130969137, 2130969256
    };
    public static final int[] n1 = {
        2130968756, 2130968757, 2130968803, 2130968896, 2130968897, 2130968898, 2130968899, 2130968900, 2130968901, 2130968902, 2130969148, 2130969246, 2130969248, 2130969300, 2130969398, 2130969399, 2130969409
    };
    public static final int[] o1 = {
        2130969033, 2130969034
    };
    public static final int[] p1 = {
        16843173, 16843551, 2130968621
    };
    public static final int[] q1 = {
        16843015, 2130968691, 2130968697, 2130968698
    };
    /**
     * r1 and u1 mostly hold the same ids. u1 adds 16843189 and 16843190 after index 12, and
     * 2130968845 further on, and it lacks r1's last id, 2130969442. From index 13 on the two
     * disagree: 16843551 is at index 13 in r1 but at 15 in u1, so an index written for one cannot
     * be reused on the other.
     */
    public static final int[] r1 = {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968624, 2130968654, 2130968655, 2130968656, 2130968707, 2130968785, 2130968786, 2130968857, 2130968919, 2130968920, 2130968921, 2130968922, 2130968923, 2130968924, 2130968925, 2130968926, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931, 2130968933, 2130968934, 2130968935, 2130968936, 2130968937, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969167, 2130969168, 2130969206, 2130969213, 2130969429, 2130969431, 2130969442
    };
    public static final int[] s1 = {
        16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130968654, 2130968655, 2130968656, 2130968707, 2130968782, 2130968785, 2130968786, 2130968919, 2130968920, 2130968921, 2130968922, 2130968923, 2130968924, 2130968925, 2130968926, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931, 2130968933, 2130968934, 2130968935, 2130968936, 2130968937, 2130969027, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969088
    };
    public static final int[] t1 = {
        2130968788, 2130969217
    };
    public static final int[] u1 = {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968624, 2130968654, 2130968655, 2130968656, 2130968707, 2130968785, 2130968786, 2130968845, 2130968857, 2130968919, 2130968920, 2130968921, 2130968922, 2130968923, 2130968924, 2130968925, 2130968926, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931, 2130968933, 2130968934, 2130968935, 2130968936, 2130968937, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969167, 2130969168, 2130969206, 2130969213, 2130969429, 2130969431
    };
    public static final int[] v1 = {
        2130969021, 2130969298
    };
    public static final int[] w1 = {
        16842931, 2130969030, 2130969031, 2130969032, 2130969077, 2130969086, 2130969087
    };
    public static final int[] x1 = {
        2130968631, 2130968827, 2130968828, 2130968829, 2130968830, 2130968831, 2130968832, 2130968834, 2130968835
    };
    public static final int[] y1 = {
        2130968629, 2130968630, 2130968653, 2130968759, 2130968862, 2130968951, 2130969280, 2130969380
    };
    public static final int[] z1 = {
        2130968755, 2130968874, 2130968903, 2130968963, 2130969266, 2130969270
    };
    public static final int[] A1 = {
        2130968657, 2130968658
    };
    public static final int[] D1 = {
        16842766, 2130968648, 2130968649, 2130968668, 2130968874, 2130968885, 2130968910, 2130968911, 2130968963, 2130968973, 2130969147, 2130969226, 2130969242, 2130969257, 2130969260, 2130969266, 2130969437
    };
    /**
     * E1 holds only the first id of A1, so index 0 reads 2130968657 in both, while index 1 exists
     * only in A1.
     */
    public static final int[] E1 = {
        2130968657
    };
    public static final int[] G1 = {
        2130969012, 2130969095
    };
    public static final int[] J1 = {
        2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945
    };
    public static final int[] K1 = {
        16844082, 16844083, 16844095, 16844143, 16844144, 2130968938, 2130968946, 2130968947, 2130968948, 2130969436
    };
    public static final int[] L1 = {
        16843017, 16843264, 2130968949
    };
    public static final int[] P1 = {
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051
    };
    public static final int[] Q1 = {
        16843173, 16844052
    };
    public static final int[] R1 = {
        2130968623, 2130968685, 2130968804, 2130968824, 2130969190, 2130969243, 2130969244, 2130969245, 2130969444
    };
    public static final int[] S1 = {
        2130969192, 2130969194, 2130969195
    };
    /**
     * T1 matches the first 16 entries of U1, plus 16843552 and 16843553 inserted after its first
     * entry. As a result, index 1 reads 16843552 in T1 but 16843554 in U1, and every later index
     * in T1 sits two places past its match in U1.
     */
    public static final int[] T1 = {
        16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968826, 2130968950, 2130969167, 2130969169, 2130969429, 2130969431
    };
    public static final int[] U1 = {
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968826, 2130968950, 2130969167, 2130969169, 2130969429, 2130969431, 2130969446, 2130969447, 2130969448, 2130969449
    };
    public static final int[] V1 = {
        2130968826, 2130968857, 2130968950, 2130969019, 2130969169, 2130969206, 2130969208, 2130969209, 2130969210, 2130969211, 2130969274, 2130969429
    };
    /**
     * U1 and W1 agree on indices 0 to 15, then part. U1 ends with 2130969446 to 2130969449, while
     * W1 ends with 2130969445 to 2130969448. Index 16 therefore reads 2130969446 in U1 but
     * 2130969445 in W1.
     */
    public static final int[] W1 = {
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968826, 2130968950, 2130969167, 2130969169, 2130969429, 2130969431, 2130969445, 2130969446, 2130969447, 2130969448
    };
    public static final int[] X1 = {
        2130968950, 2130969169, 2130969170, 2130969171, 2130969183, 2130969185, 2130969186, 2130969433, 2130969434, 2130969435
    };
    public static final int[] Y1 = {
        16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968654, 2130968655, 2130968656, 2130968707, 2130968785, 2130968786, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969146, 2130969150, 2130969153, 2130969157
    };
    public static final int[] Z1 = {
        16842927, 16842948, 16843046, 16843047, 16843048, 2130968850, 2130968852, 2130969151, 2130969265
    };
    public static final int[] a2 = {
        16842931, 16842996, 16842997, 16843137
    };
    public static final int[] b2 = {
        2130968984, 2130968988
    };
    public static final int[] c2 = {
        16843436, 16843437
    };
    public static final int[] d2 = {
        2130968641, 2130968642, 2130968643, 2130968644
    };
    public static final int[] i2 = {
        2130969114, 2130969115, 2130969116, 2130969117, 2130969118
    };
    public static final int[] j2 = {
        16843296
    };
    public static final int[] l2 = {
        16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968648, 2130968649, 2130968812, 2130968874, 2130968974, 2130968976, 2130968977, 2130968978, 2130968980, 2130968981, 2130969242, 2130969257, 2130969260, 2130969301, 2130969302
    };
    public static final int[] F2 = {
        2130968709, 2130969255, 2130969273
    };
    public static final int[] J2 = {
        16843277, 2130968836, 2130968837, 2130968838, 2130968839, 2130969180, 2130969232, 2130969460, 2130969461, 2130969462
    };
    public static final int[] S2 = {
        16843191, 16843192, 16843193, 16843194, 2130968996, 2130969005, 2130969006, 2130969013, 2130969014, 2130969018
    };
    public static final int[] d3 = {
        16843237, 2130968702, 2130968711, 2130968713, 2130968714, 2130968715, 2130969242, 2130969257, 2130969260, 2130969295, 2130969301, 2130969302
    };
    /**
     * n3 and q3 hold the same two ids in the same order. I4 holds the second of them alone, so
     * 2130969438 is read at index 1 through n3 or q3 but at index 0 through I4.
     */
    public static final int[] n3 = {
        2130968697, 2130969438
    };
    public static final int[] q3 = {
        2130968697, 2130969438
    };
    /**
     * t3 pairs 2130969257 and 2130969260. The same two ids also sit side by side in e0, O, D1, l2,
     * d3, q4, c5 and Q3, each time at a different pair of indices.
     */
    public static final int[] t3 = {
        2130969257, 2130969260
    };
    /**
     * w3 and A3 differ only in their first id. Both have 16844159 at index 1 and 2130969094 at
     * index 2.
     */
    public static final int[] w3 = {
        16843958, 16844159, 2130969094
    };
    public static final int[] A3 = {
        16842804, 16844159, 2130969094
    };
    public static final int[] E3 = {
        2130968743, 2130969020
    };
    public static final int[] F3 = {
        2130969176
    };
    public static final int[] H3 = {
        16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };
    public static final int[] I3 = {
        16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968609, 2130968611, 2130968622, 2130968789, 2130968980, 2130968981, 2130969182, 2130969263, 2130969415
    };
    public static final int[] J3 = {
        16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969225, 2130969303
    };
    public static final int[] K3 = {
        2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163
    };
    public static final int[] L3 = {
        2130968624, 2130968857, 2130969166, 2130969168, 2130969206, 2130969429
    };
    public static final int[] M3 = {
        2130969184, 2130969187
    };
    public static final int[] N3 = {
        2130968627, 2130968825, 2130969027, 2130969164, 2130969167, 2130969267
    };
    public static final int[] O3 = {
        2130968840, 2130969028
    };
    public static final int[] P3 = {
        2130969345, 2130969346, 2130969347
    };
    public static final int[] Q3 = {
        16842964, 16842973, 16843039, 2130968874, 2130968956, 2130968995, 2130968997, 2130968999, 2130969000, 2130969001, 2130969002, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969011, 2130969015, 2130969018, 2130969152, 2130969257, 2130969260
    };
    public static final int[] R3 = {
        2130968740, 2130969344
    };
    public static final int[] S3 = {
        2130968854, 2130968855, 2130968856, 2130969093, 2130969142, 2130969149, 2130969172, 2130969179, 2130969188, 2130969416, 2130969417, 2130969418
    };
    public static final int[] T3 = {
        16843126, 16843465, 2130969189
    };
    public static final int[] U3 = {
        2130969292
    };
    public static final int[] V3 = {
        16842972, 16843551, 2130969066, 2130969167, 2130969442
    };
    public static final int[] W3 = {
        2130969137
    };
    public static final int[] Y3 = {
        2130969155, 2130969439
    };
    public static final int[] Z3 = {
        2130969191, 2130969197
    };
    public static final int[] a4 = {
        16842948, 16842987, 16842993, 2130968912, 2130968913, 2130968914, 2130968915, 2130968916, 2130969029, 2130969241, 2130969279, 2130969285
    };
    public static final int[] b4 = {
        2130968992
    };
    public static final int[] c4 = {
        2130968664
    };
    public static final int[] e4 = {
        16842970, 16843039, 16843296, 16843364, 2130968745, 2130968781, 2130968841, 2130968953, 2130968982, 2130969026, 2130969229, 2130969230, 2130969249, 2130969250, 2130969304, 2130969312, 2130969443
    };
    public static final int[] f4 = {
        2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968813, 2130968814, 2130968815, 2130968816, 2130968817
    };
    public static final int[] q4 = {
        2130968796, 2130968797, 2130968798, 2130968799, 2130968800, 2130968801, 2130968802, 2130969257, 2130969260, 2130969301, 2130969302
    };
    public static final int[] r4 = {
        16842766, 16842788, 16843078, 16843486, 16843487, 2130968954, 2130968955, 2130969022, 2130969023, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969389, 2130969390, 2130969391, 2130969395, 2130969420, 2130969421, 2130969422, 2130969424
    };
    public static final int[] s4 = {
        2130969276, 2130969277, 2130969278
    };
    public static final int[] t4 = {
        16843039, 2130968610, 2130968625, 2130968645, 2130968648, 2130968649, 2130968874, 2130969143
    };
    public static final int[] C4 = {
        16842930, 16843126, 16843131, 16843362, 2130969220
    };
    public static final int[] D4 = {
        16842960, 2130968787
    };
    public static final int[] E4 = {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    public static final int[] F4 = {
        16843161
    };
    public static final int[] G4 = {
        2130968842
    };
    public static final int[] H4 = {
        16843044, 16843045, 16843074, 2130969268, 2130969283, 2130969313, 2130969314, 2130969316, 2130969386, 2130969387, 2130969388, 2130969419, 2130969426, 2130969427
    };
    public static final int[] I4 = {
        2130969438
    };
    public static final int[] K4 = {
        16842754, 16842994, 16843087
    };
    /**
     * L4's 26 ids step by one from 2130969317 to 2130969339, then jump to 2130969341. From that
     * point, an entry's index no longer equals its distance from the first id.
     */
    public static final int[] L4 = {
        2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969341, 2130969342, 2130969343
    };
    public static final int[] M4 = {
        16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968939, 2130968947, 2130969348, 2130969376
    };
    public static final int[] a5 = {
        2130969374
    };
    /**
     * c5 holds 63 ids, so its valid indices run 0 to 62. That makes it one of the few arrays here
     * with a slot for the largest index value in the class, 62.
     */
    public static final int[] c5 = {
        16842766, 16842906, 16843088, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822, 2130968823, 2130968877, 2130968878, 2130968879, 2130968880, 2130968881, 2130968882, 2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130968891, 2130968892, 2130968895, 2130968958, 2130968959, 2130968960, 2130968961, 2130968966, 2130968967, 2130968968, 2130968969, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969214, 2130969215, 2130969216, 2130969222, 2130969223, 2130969224, 2130969257, 2130969260, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969309, 2130969310, 2130969311
    };
    public static final int[] m6 = {
        16842804, 2130968883, 2130968884
    };
    public static final int[] q6 = {
        16842927, 16843072, 2130968692, 2130968753, 2130968754, 2130968790, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130969112, 2130969113, 2130969144, 2130969152, 2130969174, 2130969175, 2130969220, 2130969305, 2130969306, 2130969307, 2130969398, 2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407
    };
    public static final int[] r6 = {
        16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968648
    };
    /**
     * s6 holds only ids below 2130968576. Its run from 16843552 to 16843560 also appears in T1, r1
     * and u1, each time starting at a different index.
     */
    public static final int[] s6 = {
        16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840
    };
    public static final int[] t6 = {
        16842960, 2130968638, 2130968783, 2130968784, 2130968870, 2130969028, 2130969165, 2130969206, 2130969286, 2130969428, 2130969430
    };
    /**
     * 2130968787 is index 0 in u6 but index 1 in D4.
     */
    public static final int[] u6 = {
        2130968787, 2130969237, 2130969238, 2130969239, 2130969240
    };
    public static final int[] v6 = {
        16842752, 16842970, 2130969193, 2130969196, 2130969378
    };
    public static final int[] w6 = {
        16842964, 2130968648, 2130968649
    };
    public static final int[] x6 = {
        16842948
    };
    /**
     * y6 closes the list. Its 16842960 at index 0 is also index 0 in D4 and t6. Its 16842994 at
     * index 1 is index 0 in g and index 1 in K4.
     */
    public static final int[] y6 = {
        16842960, 16842994, 16842995
    };
}
