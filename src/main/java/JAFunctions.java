/**
 * Static helpers give a form-based program one set of named operations over numbers, text,
 * on-screen components, sound clips and record stores. Each arithmetic and comparison group has
 * same-type overloads for int, long, float and double that use plain Java operators or Math
 * methods. The mixed overloads take String or boolean operands, turn both into doubles through
 * CHGTODOUBLE and then call the double overload, so text that does not parse counts as 0, true
 * counts as 1 and false counts as 0. The component, sound and record helpers take a plain Object
 * and choose an action with instanceof checks; types they do not test for are ignored or give
 * false, while the helpers that cast without checking throw ClassCastException. The class has no
 * fields, so no call depends on an earlier one.
 */
public class JAFunctions {

  /**
   * Math.abs returns Integer.MIN_VALUE unchanged, because +2147483648 does not fit in an int;
   * every other int comes back non-negative.
   */
  public static int ABS (int Value)
    {
    return Math.abs(Value);
    }

  /**
   * Long.MIN_VALUE is likewise returned unchanged by Math.abs.
   */
  public static long ABS (long Value)
    {
    return Math.abs(Value);
    }

  /**
   * Math.abs turns -0.0f into 0.0f and returns NaN for NaN.
   */
  public static float ABS (float Value)
    {
    return Math.abs(Value);
    }

  public static double ABS (double Value)
    {
    return Math.abs(Value);
    }

  /**
   * A converted boolean is never negative, so true gives 1.0 and false gives 0.0 without a call to
   * Math.abs.
   */
  public static double ABS (boolean Value)
    {
    return CHGTODOUBLE(Value);
    }

  /**
   * The text is parsed first, so "-3.5" gives 3.5, and text that does not parse, such as "abc",
   * gives 0.0 instead of an error.
   */
  public static double ABS (String Value)
    {
    double Number;

    Number = CHGTODOUBLE(Value);
    return ABS(Number);
    }

  /**
   * Two ints add with wrap-around, so ADD(2147483647, 1) gives -2147483648; a call that mixes an
   * int with a long widens the int and uses the long overload.
   */
  public static int ADD (int Value1, int Value2)
    {
    return Value1 + Value2;
    }

  public static long ADD (long Value1, long Value2)
    {
    return Value1 + Value2;
    }

  public static float ADD (float Value1, float Value2)
    {
    return Value1 + Value2;
    }

  public static double ADD (double Value1, double Value2)
    {
    return Value1 + Value2;
    }

  /**
   * Every mixed overload works the same way: both operands go through CHGTODOUBLE and the double
   * overload does the work. An int, long or float first argument widens to double and ends up
   * here, so ADD(2, "3.5") gives 5.5 and ADD(2, "x") gives 2.0.
   */
  public static double ADD (double Value1, String Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return ADD(Number1,Number2);
    }

  /**
   * true adds 1 and false adds 0, so ADD(4.0, true) gives 5.0.
   */
  public static double ADD (double Value1, boolean Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return ADD(Number1,Number2);
    }

  /**
   * Both strings are parsed as numbers, not joined, so ADD("2", "3") gives 5.0; CAT is the helper
   * that joins text. Text on either side that does not parse counts as 0.
   */
  public static double ADD (String Value1, String Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return ADD(Number1,Number2);
    }

  public static double ADD (String Value1, double Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return ADD(Number1,Number2);
    }

  public static double ADD (String Value1, boolean Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return ADD(Number1,Number2);
    }

  /**
   * ADD(true, true) gives 2.0, and the result is a double, not a boolean.
   */
  public static double ADD (boolean Value1, boolean Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return ADD(Number1,Number2);
    }

  public static double ADD (boolean Value1, String Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return ADD(Number1,Number2);
    }

  public static double ADD (boolean Value1, double Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return ADD(Number1,Number2);
    }

  /**
   * int subtraction wraps on overflow like ADD, so DIFF(-2147483648, 1) gives 2147483647.
   */
  public static int DIFF (int Value1, int Value2)
    {
    return Value1 - Value2;
    }

  public static long DIFF (long Value1, long Value2)
    {
    return Value1 - Value2;
    }

  public static float DIFF (float Value1, float Value2)
    {
    return Value1 - Value2;
    }

  public static double DIFF (double Value1, double Value2)
    {
    return Value1 - Value2;
    }

  /**
   * The first argument is the one subtracted from, so DIFF(10.0, "4") gives 6.0 and DIFF(10.0,
   * "?") gives 10.0.
   */
  public static double DIFF (double Value1, String Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return DIFF(Number1,Number2);
    }

  public static double DIFF (double Value1, boolean Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return DIFF(Number1,Number2);
    }

  public static double DIFF (boolean Value1, boolean Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return DIFF(Number1,Number2);
    }

  public static double DIFF (boolean Value1, double Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return DIFF(Number1,Number2);
    }

  public static double DIFF (boolean Value1, String Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return DIFF(Number1,Number2);
    }

  /**
   * Both strings are parsed before subtracting, and Double.parseDouble accepts exponent notation,
   * so DIFF("1e3", "1") gives 999.0.
   */
  public static double DIFF (String Value1, String Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return DIFF(Number1,Number2);
    }

  public static double DIFF (String Value1, boolean Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return DIFF(Number1,Number2);
    }

  public static double DIFF (String Value1, double Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return DIFF(Number1,Number2);
    }

  public static int MAX (int Value1, int Value2)
    {
    return Math.max(Value1, Value2);
    }

  public static long MAX (long Value1, long Value2)
    {
    return Math.max(Value1, Value2);
    }

  public static float MAX (float Value1, float Value2)
    {
    return Math.max(Value1, Value2);
    }

  /**
   * Math.max returns NaN if either operand is NaN, and it ranks 0.0 above -0.0.
   */
  public static double MAX (double Value1, double Value2)
    {
    return Math.max(Value1, Value2);
    }

  /**
   * Text that does not parse becomes 0, and that 0 can be the result: MAX(-5.0, "abc") gives 0.0,
   * not -5.0.
   */
  public static double MAX (double Value1, String Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return MAX(Number1, Number2);
    }

  public static double MAX (double Value1, boolean Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return MAX(Number1, Number2);
    }

  /**
   * MAX(true, false) gives 1.0; with two booleans the result is 1.0 whenever at least one of them
   * is true.
   */
  public static double MAX (boolean Value1, boolean Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return MAX(Number1, Number2);
    }

  public static double MAX (boolean Value1, double Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return MAX(Number1, Number2);
    }

  public static double MAX (boolean Value1, String Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return MAX(Number1, Number2);
    }

  /**
   * The strings are compared as numbers, not as text, so MAX("9", "10") gives 10.0.
   */
  public static double MAX (String Value1, String Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return MAX(Number1, Number2);
    }

  public static double MAX (String Value1, double Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return MAX(Number1, Number2);
    }

  public static double MAX (String Value1, boolean Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return MAX(Number1, Number2);
    }

  public static int MIN (int Value1, int Value2)
    {
    return Math.min(Value1, Value2);
    }

  public static long MIN (long Value1, long Value2)
    {
    return Math.min(Value1, Value2);
    }

  public static float MIN (float Value1, float Value2)
    {
    return Math.min(Value1, Value2);
    }

  /**
   * Math.min follows the same NaN rule as MAX and ranks -0.0 below 0.0.
   */
  public static double MIN (double Value1, double Value2)
    {
    return Math.min(Value1, Value2);
    }

  /**
   * Text that does not parse becomes 0, so MIN(7.0, "x") gives 0.0.
   */
  public static double MIN (double Value1, String Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return MIN(Number1, Number2);
    }

  public static double MIN (double Value1, boolean Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return MIN(Number1, Number2);
    }

  /**
   * MIN on two booleans gives 1.0 only when both are true, otherwise 0.0.
   */
  public static double MIN (boolean Value1, boolean Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return MIN(Number1, Number2);
    }

  public static double MIN (boolean Value1, double Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return MIN(Number1, Number2);
    }

  public static double MIN (boolean Value1, String Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return MIN(Number1, Number2);
    }

  public static double MIN (String Value1, String Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return MIN(Number1, Number2);
    }

  public static double MIN (String Value1, double Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return MIN(Number1, Number2);
    }

  public static double MIN (String Value1, boolean Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return MIN(Number1, Number2);
    }

  /**
   * An int product wraps silently: PRODUCT(65536, 65536) gives 0, because 2^32 is a multiple of
   * the int range.
   */
  public static int PRODUCT (int Value1, int Value2)
    {
    return Value1 * Value2;
    }

  public static long PRODUCT (long Value1, long Value2)
    {
    return Value1 * Value2;
    }

  public static float PRODUCT (float Value1, float Value2)
    {
    return Value1 * Value2;
    }

  public static double PRODUCT (double Value1, double Value2)
    {
    return Value1 * Value2;
    }

  /**
   * Text that does not parse becomes 0, so the whole product becomes 0.0, as in PRODUCT(3.0,
   * "abc").
   */
  public static double PRODUCT (double Value1, String Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return PRODUCT(Number1, Number2);
    }

  public static double PRODUCT (double Value1, boolean Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return PRODUCT(Number1, Number2);
    }

  /**
   * Two booleans multiply to 1.0 only when both are true.
   */
  public static double PRODUCT (boolean Value1, boolean Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return PRODUCT(Number1, Number2);
    }

  public static double PRODUCT (boolean Value1, double Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return PRODUCT(Number1, Number2);
    }

  public static double PRODUCT (boolean Value1, String Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return PRODUCT(Number1, Number2);
    }

  public static double PRODUCT (String Value1, String Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return PRODUCT(Number1, Number2);
    }

  public static double PRODUCT (String Value1, double Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return PRODUCT(Number1, Number2);
    }

  public static double PRODUCT (String Value1, boolean Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return PRODUCT(Number1, Number2);
    }

  /**
   * Integer division truncates toward zero, so QUOTIENT(7, 2) gives 3 and QUOTIENT(-7, 2) gives
   * -3; a divisor of 0 throws ArithmeticException.
   */
  public static int QUOTIENT (int Value1, int Value2)
    {
    return Value1 / Value2;
    }

  /**
   * Truncates toward zero and throws ArithmeticException on a zero divisor, just as the int
   * overload does.
   */
  public static long QUOTIENT (long Value1, long Value2)
    {
    return Value1 / Value2;
    }

  /**
   * Floating-point division never throws: a zero divisor gives Infinity or -Infinity, and 0/0
   * gives NaN.
   */
  public static float QUOTIENT (float Value1, float Value2)
    {
    return Value1 / Value2;
    }

  /**
   * 7.0 / 2.0 gives 3.5 with no truncation, and a zero divisor gives an infinity or NaN as in the
   * float overload.
   */
  public static double QUOTIENT (double Value1, double Value2)
    {
    return Value1 / Value2;
    }

  /**
   * Text that does not parse becomes 0, so QUOTIENT(5.0, "abc") divides by zero and gives Infinity
   * instead of an error.
   */
  public static double QUOTIENT (double Value1, String Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return QUOTIENT(Number1, Number2);
    }

  /**
   * A false divisor converts to 0, so QUOTIENT(1.0, false) gives Infinity, while a true divisor is
   * 1 and returns the first value unchanged.
   */
  public static double QUOTIENT (double Value1, boolean Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return QUOTIENT(Number1, Number2);
    }

  public static double QUOTIENT (boolean Value1, boolean Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return QUOTIENT(Number1, Number2);
    }

  public static double QUOTIENT (boolean Value1, double Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return QUOTIENT(Number1, Number2);
    }

  public static double QUOTIENT (boolean Value1, String Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return QUOTIENT(Number1, Number2);
    }

  /**
   * Both strings are parsed as doubles, so QUOTIENT("7", "2") gives 3.5, unlike the truncating int
   * overload.
   */
  public static double QUOTIENT (String Value1, String Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return QUOTIENT(Number1, Number2);
    }

  public static double QUOTIENT (String Value1, double Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return QUOTIENT(Number1, Number2);
    }

  public static double QUOTIENT (String Value1, boolean Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return QUOTIENT(Number1, Number2);
    }

  /**
   * Each SUM overload does the same arithmetic as the matching ADD overload, and int sums wrap on
   * overflow in the same way.
   */
  public static int SUM (int Value1, int Value2)
    {
    return Value1 + Value2;
    }

  public static long SUM (long Value1, long Value2)
    {
    return Value1 + Value2;
    }

  public static float SUM (float Value1, float Value2)
    {
    return Value1 + Value2;
    }

  public static double SUM (double Value1, double Value2)
    {
    return Value1 + Value2;
    }

  /**
   * SUM(1.5, "2") gives 3.5, and text that does not parse adds nothing.
   */
  public static double SUM (double Value1, String Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return SUM(Number1, Number2);
    }

  public static double SUM (double Value1, boolean Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return SUM(Number1, Number2);
    }

  public static double SUM (boolean Value1, boolean Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return SUM(Number1, Number2);
    }

  public static double SUM (boolean Value1, double Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return SUM(Number1, Number2);
    }

  public static double SUM (boolean Value1, String Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return SUM(Number1, Number2);
    }

  /**
   * SUM("1", "2") gives the number 3.0, not the text "12".
   */
  public static double SUM (String Value1, String Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return SUM(Number1, Number2);
    }

  public static double SUM (String Value1, double Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return SUM(Number1, Number2);
    }

  public static double SUM (String Value1, boolean Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return SUM(Number1, Number2);
    }

  /**
   * String.concat appends Str2 to Str1, so CAT("ab", "cd") gives "abcd"; a null Str1 throws
   * NullPointerException because a method is called on it.
   */
  public static String CAT(String Str1, String Str2)
    {
    return Str1.concat(Str2);
    }

  /**
   * Only a zero-length string counts as empty, so " " returns false; a null argument throws
   * NullPointerException.
   */
  public static boolean ISEMPTY(String Str)
    {
    if (Str.length()==0) return true;
    else return false;
    }

  public static int LENGTH(String Str)
    {
    return Str.length();
    }
  
  /**
   * compareTo returns 0 exactly when both strings hold the same characters, which makes this a
   * case-sensitive equality test: "Abc" against "abc" gives false.
   */
  public static boolean STRINGCOMPARE(String Str1, String Str2)
	{
	if (Str1.compareTo(Str2)==0) return true;
	else return false;
	}

  /**
   * Two strings are compared as text, not parsed as numbers like the mixed overloads. The result
   * is not limited to -1, 0 and +1: compareTo returns the difference of the first differing chars,
   * or of the lengths when one string starts with the other. So COMPARE("a", "c") gives -2 and
   * COMPARE("abc", "ab") gives 1.
   */
  public static int COMPARE (String Value1, String Value2)
    {
    return Value1.compareTo(Value2);
    }

  /**
   * true ranks above false: COMPARE(true, false) gives +1, the reverse gives -1 and equal values
   * give 0.
   */
  public static int COMPARE (boolean Value1, boolean Value2)
    {
    if (Value1==Value2) return 0;
    if (Value1) return +1;
    return -1;
    }

  /**
   * Comparing with > and < rather than subtracting keeps the result to -1, 0 or +1, and it cannot
   * overflow for values far apart.
   */
  public static int COMPARE (int Value1, int Value2)
    {
    if (Value1>Value2) return +1;
    if (Value1<Value2) return -1;
    return 0;
    }

  public static int COMPARE (long Value1, long Value2)
    {
    if (Value1>Value2) return +1;
    if (Value1<Value2) return -1;
    return 0;
    }

  public static int COMPARE (float Value1, float Value2)
    {
    if (Value1>Value2) return +1;
    if (Value1<Value2) return -1;
    return 0;
    }

  /**
   * When either operand is NaN both tests are false, so NaN compares as equal (0) to every value;
   * -0.0 and 0.0 also give 0.
   */
  public static int COMPARE (double Value1, double Value2)
    {
    if (Value1>Value2) return +1;
    if (Value1<Value2) return -1;
    return 0;
    }

  /**
   * Both sides become doubles, so COMPARE(2.0, "10") gives -1 in numeric order, whereas the
   * String-String overload puts "10" before "2" as text.
   */
  public static int COMPARE (double Value1, String Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return COMPARE(Number1, Number2);
    }

  public static int COMPARE (double Value1, boolean Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return COMPARE(Number1, Number2);
    }

  /**
   * Text that does not parse becomes 0, so COMPARE("abc", 0.0) gives 0.
   */
  public static int COMPARE (String Value1, double Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return COMPARE(Number1, Number2);
    }

  public static int COMPARE (String Value1, boolean Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return COMPARE(Number1, Number2);
    }

  /**
   * true becomes 1.0, so COMPARE(true, 0.5) gives +1.
   */
  public static int COMPARE (boolean Value1, double Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return COMPARE(Number1, Number2);
    }

  public static int COMPARE (boolean Value1, String Value2)
    {
    double Number1, Number2;

    Number1 = CHGTODOUBLE(Value1);
    Number2 = CHGTODOUBLE(Value2);
    return COMPARE(Number1, Number2);
    }


  /**
   * The argument must be a JAComboBox or the casts throw ClassCastException. After the item is
   * added, the box is reshaped to its stored xPos, yPos and Width, with the stored Height plus
   * 100; a stored Height of 20, for example, gives a reshape height of 120.
   */
  public static void CBINSERT (Object ComboBox, String Item)
    {
    ((JAComboBox)ComboBox).addItem(Item);
    ((JAComboBox)ComboBox).reshape(((JAComboBox)ComboBox).xPos, ((JAComboBox)ComboBox).yPos, ((JAComboBox)ComboBox).Width,
                                   ((JAComboBox)ComboBox).Height+100);
    }

  /**
   * The checks are separate ifs, not an else-if chain: text fields get empty text, check boxes are
   * unticked and list boxes lose all their items. Other types, combo boxes and radio buttons
   * included, are left unchanged.
   */
  public static void CLEAR(Object Object1)
    {
    if (Object1 instanceof JATextField) ((JATextField)Object1).SetValue("");
    if (Object1 instanceof JACheckBox) ((JACheckBox)Object1).SetValue(false);
    if (Object1 instanceof JAListBox) ((JAListBox)Object1).clear();
    }

  /**
   * Only java.awt.Frame arguments are acted on; the frame is hidden, not disposed, so SHOW or
   * SELECTFORM can display it again.
   */
  public static void CLOSEFORM(Object Form)
    {
    if (Form instanceof java.awt.Frame) ((java.awt.Frame)Form).hide();
    }

  /**
   * Passes the frame to SHOW, which also asks for keyboard focus; an argument that is not a frame
   * is ignored.
   */
  public static void SELECTFORM(Object Form)
    {
    if (Form instanceof java.awt.Frame) SHOW(Form);
    }

  /**
   * Ends the Java virtual machine with exit status 0, so no code after this call runs.
   */
  public static void EXIT()
    {
    System.exit(0);
    }

  /**
   * Types are tested in order and the first match wins. Most components get their bVisible flag
   * cleared and then the AWT hide() call, but JAStatic, JAGroupBox, JALine and JARectangle only
   * have the flag cleared, with no AWT call. Types not listed are ignored.
   */
  public static void HIDE(Object Object1)
    {
    // A frame is hidden directly; no bVisible flag is touched for it.
    if (Object1 instanceof java.awt.Frame)
      {
      ((java.awt.Frame)Object1).hide();
      }
    else
      {
      // SHOW sets these same bVisible flags back to true for the same component types.
      if (Object1 instanceof JATextField)
        {
        ((JATextField)Object1).bVisible=false;
        ((JATextField)Object1).hide();
        }
      else
      if (Object1 instanceof JAButton)
        {
        ((JAButton)Object1).bVisible=false;
        ((JAButton)Object1).hide();
        }
      else
      if (Object1 instanceof JAStatic)
        {
        ((JAStatic)Object1).bVisible=false;
        }
      else
      if (Object1 instanceof JARadioButton)
        {
        ((JARadioButton)Object1).bVisible=false;
        ((JARadioButton)Object1).hide();
        }
      else
      if (Object1 instanceof JACheckBox)
        {
        ((JACheckBox)Object1).bVisible=false;
        ((JACheckBox)Object1).hide();
        }
      else
      if (Object1 instanceof JAListBox)
        {
        ((JAListBox)Object1).bVisible=false;
        ((JAListBox)Object1).hide();
        }
      else
      if (Object1 instanceof JAComboBox)
        {
        ((JAComboBox)Object1).bVisible=false;
        ((JAComboBox)Object1).hide();
        }
      else
      if (Object1 instanceof JAGroupBox) ((JAGroupBox)Object1).bVisible=false;
      else
      if (Object1 instanceof JALine) ((JALine)Object1).bVisible=false;
      else
      if (Object1 instanceof JARectangle) ((JARectangle)Object1).bVisible=false;
      else
      if (Object1 instanceof JAGraphic)
        {
        ((JAGraphic)Object1).bVisible=false;
        ((JAGraphic)Object1).hide();
        }
      else
      if (Object1 instanceof JAAnimation)
        {
        ((JAAnimation)Object1).bVisible=false;
        ((JAAnimation)Object1).hide();
        }
      }
    }

  /**
   * What counts as blank depends on the type; any type not listed, or a null, returns false.
   */
  public static boolean ISBLANK(Object Obj)
    {
    if (Obj instanceof JATextField)
      {
      // Text of length 0 is blank, but text made only of spaces is not.
      if (((JATextField)Obj).getText().length()<1) return true;
      }
    else if (Obj instanceof JARadioButton)
      {
      // A radio button that is not selected counts as blank.
      if (!((JARadioButton)Obj).getState()) return true;
      }
    else if (Obj instanceof JACheckBox)
        {
        // A check box that is not ticked counts as blank.
        if (!((JACheckBox)Obj).getState()) return true;
        }
    else if (Obj instanceof JAListBox)
        {
        // A list box is blank only when it has no items at all; a filled list with nothing
        // selected is not blank.
        if (((JAListBox)Obj).countItems()<1) return true;
        }
    else if (Obj instanceof JAComboBox)
        {
        // Combo boxes follow the same rule: blank only when they hold no items.
        if (((JAComboBox)Obj).countItems()<1) return true;
        }
    return false;
    }

  /**
   * The cast is not checked, so an argument that is not a JAListBox throws ClassCastException;
   * unlike CBINSERT, the list is not resized.
   */
  public static void LBINSERT (Object ListBox, String Item)
    {
    ((JAListBox)ListBox).addItem(Item);
    }

  /**
   * The first matching branch sets the caption. A JATextField has no caption, so its value is set
   * through SETVALUE instead, and a Frame gets its window title set; other types are ignored.
   */
  public static void SETCAPTION(Object Object1, String Text)
    {
    if (Object1 instanceof JAButton)
        ((JAButton)Object1).SetCaption(Text);
    else
    if (Object1 instanceof JAStatic)
        ((JAStatic)Object1).SetCaption(Text);
    else
    if (Object1 instanceof JAMultiStatic)
        ((JAMultiStatic)Object1).SetCaption(Text);
    else
    if (Object1 instanceof JAGroupBox)
        ((JAGroupBox)Object1).SetCaption(Text);
    else
    if (Object1 instanceof JARadioButton)
        ((JARadioButton)Object1).SetCaption(Text);
    else
    if (Object1 instanceof JACheckBox)
        ((JACheckBox)Object1).SetCaption(Text);
    else
    if (Object1 instanceof JATextField)
        SETVALUE(Object1,Text);
    else
    if (Object1 instanceof java.awt.Frame)
        ((java.awt.Frame)Object1).setTitle(Text);
    }

  /**
   * How Text is applied depends on the type of the target; types not listed are ignored.
   */
  public static void SETVALUE(Object Object1, String Text)
    {
    if (Object1 instanceof JATextField)
        ((JATextField)Object1).SetValue(Text);
    else if (Object1 instanceof JARadioButton)
             {
             // Any non-empty text selects the radio button, even "false", while empty text does
             // nothing, so this branch never deselects it.
             if (Text.length()>0) ((JARadioButton)Object1).SetValue(true);
             }
    else if (Object1 instanceof JACheckBox)
             {
             // Only "true", in any letter case, ticks the box: "TRUE" ticks it, while "yes", "1"
             // or "" untick it.
             if (Text.equalsIgnoreCase("true"))  ((JACheckBox)Object1).SetValue(true);
             else ((JACheckBox)Object1).SetValue(false);
             }
        else if (Object1 instanceof JAListBox)
                 {
                 // The search is linear and case-sensitive, and countItems is read again on each
                 // pass.
                 for (int i=0;i<((JAListBox)Object1).countItems();i++)
                     {
                     // On the first exact match the item is selected and Value is copied from the
                     // selection; with no match, both the selection and Value stay as they were.
                     if (((JAListBox)Object1).getItem(i).equals(Text))
                        {
                        ((JAListBox)Object1).select(i);
                        ((JAListBox)Object1).Value=((JAListBox)Object1).getSelectedItem();
                        // Stopping here keeps the first match when the list holds the same text
                        // more than once.
                        break;
                        }
                     }
                 }
             else if (Object1 instanceof JAComboBox)
                 {
                 // Combo box items are searched the same way as list box items, with the same
                 // handling of a missing match.
                 for (int i=0;i<((JAComboBox)Object1).countItems();i++)
                     {
                     if (((JAComboBox)Object1).getItem(i).equals(Text))
                        {
                        ((JAComboBox)Object1).select(i);
                        ((JAComboBox)Object1).Value=((JAComboBox)Object1).getSelectedItem();
                        break;
                        }
                     }
                 }
    }

  /**
   * Reverses HIDE over the same types: bVisible is set to true and show() is called, except for
   * JAStatic, JAGroupBox, JALine and JARectangle, where only the flag changes. A frame is shown
   * and then asked for keyboard focus.
   */
  public static void SHOW(Object Object1)
    {
    if (Object1 instanceof java.awt.Frame)
        {
        ((java.awt.Frame)Object1).show();
        ((java.awt.Frame)Object1).requestFocus();
        }
    else
    if (Object1 instanceof JATextField)
    	{
    	((JATextField)Object1).bVisible=true;
    	((JATextField)Object1).show();
    	}
    else
    if (Object1 instanceof JAButton)
    	{
    	((JAButton)Object1).bVisible=true;
    	((JAButton)Object1).show();
    	}
    else
    if (Object1 instanceof JAStatic)
    	{
    	((JAStatic)Object1).bVisible=true;
    	}
    else
    if (Object1 instanceof JARadioButton)
    	{
    	((JARadioButton)Object1).bVisible=true;
    	((JARadioButton)Object1).show();
    	}
    else
    if (Object1 instanceof JACheckBox)
    	{
    	((JACheckBox)Object1).bVisible=true;
    	((JACheckBox)Object1).show();
    	}
    else
    if (Object1 instanceof JAListBox)
    	{
    	((JAListBox)Object1).bVisible=true;
    	((JAListBox)Object1).show();
    	}
    else
    if (Object1 instanceof JAComboBox)
    	{
    	((JAComboBox)Object1).bVisible=true;
    	((JAComboBox)Object1).show();
    	}
    else
    if (Object1 instanceof JAGroupBox) ((JAGroupBox)Object1).bVisible=true;
    else
    if (Object1 instanceof JALine) ((JALine)Object1).bVisible=true;
    else
    if (Object1 instanceof JARectangle) ((JARectangle)Object1).bVisible=true;
    else
    if (Object1 instanceof JAGraphic)
    	{
    	((JAGraphic)Object1).bVisible=true;
    	((JAGraphic)Object1).show();
    	}
    else
    if (Object1 instanceof JAAnimation)
    	{
    	((JAAnimation)Object1).bVisible=true;
    	((JAAnimation)Object1).show();
    	}
    }

  /**
   * Returns the component that has the keyboard focus, or null when none has.
   */
  public static Object GETFOCUS()
    {
    // The focus owner is a java.awt.Component that need not be one of the JA types, so its type
    // must be checked before casting.
    return java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
    }

  /**
   * Each listed type gets requestFocus() and then has bHasFocus set to true at once; the flag does
   * not wait for focus to arrive, and requestFocus only asks for it. JAStatic, JAGroupBox, JALine,
   * JARectangle and frames are ignored.
   */
  public static void SETFOCUS(Object Object1)
    {
    if (Object1 instanceof JATextField)
    	{
    	((JATextField)Object1).requestFocus();
    	((JATextField)Object1).bHasFocus=true;
    	}
    else
    if (Object1 instanceof JAButton)
    	{
    	((JAButton)Object1).requestFocus();
    	((JAButton)Object1).bHasFocus=true;
    	}
    else
    if (Object1 instanceof JARadioButton)
    	{
    	((JARadioButton)Object1).requestFocus();
    	((JARadioButton)Object1).bHasFocus=true;
    	}
    else
    if (Object1 instanceof JACheckBox)
    	{
    	((JACheckBox)Object1).requestFocus();
    	((JACheckBox)Object1).bHasFocus=true;
    	}
    else
    if (Object1 instanceof JAListBox)
    	{
    	((JAListBox)Object1).requestFocus();
    	((JAListBox)Object1).bHasFocus=true;
    	}
    else
    if (Object1 instanceof JAComboBox)
    	{
    	((JAComboBox)Object1).requestFocus();
    	((JAComboBox)Object1).bHasFocus=true;
    	}
    else
    if (Object1 instanceof JAGraphic)
    	{
    	((JAGraphic)Object1).requestFocus();
    	((JAGraphic)Object1).bHasFocus=true;
    	}
    else
    if (Object1 instanceof JAAnimation)
    	{
    	((JAAnimation)Object1).requestFocus();
    	((JAAnimation)Object1).bHasFocus=true;
    	}
    }

  /**
   * The argument must be a java.applet.AudioClip or a ClassCastException is thrown; play()
   * restarts the clip from its beginning and plays it once.
   */
  public static void STARTSOUND(Object Sound)
    {
    ((java.applet.AudioClip)Sound).play();
    }

  /**
   * loop() repeats the clip until STOPSOUND is called on it.
   */
  public static void LOOPSOUND(Object Sound)
    {
    ((java.applet.AudioClip)Sound).loop();
    }

  /**
   * stop() ends playback started by either STARTSOUND or LOOPSOUND.
   */
  public static void STOPSOUND(Object Sound)
    {
    ((java.applet.AudioClip)Sound).stop();
    }

  /**
   * The animation helpers cast straight to JAAnimation, so any other argument throws
   * ClassCastException.
   */
  public static void PAUSEANIMATION(Object Object1)
    {
     ((JAAnimation)Object1).pause();
    }

  public static void PLAYANIMATION(Object Object1)
    {
     ((JAAnimation)Object1).go();
    }

  public static void STARTANIMATION(Object Object1)
    {
     ((JAAnimation)Object1).start();
    }

  public static void STOPANIMATION(Object Object1)
    {
     ((JAAnimation)Object1).stop();
    }

  /**
   * For JATextDB the move is skipped when GetFileLength() is 0 or less, while JAJODB gets the call
   * with no such check; other types are ignored.
   */
  public static void BOTTOM(Object Object1)
    {
    if (Object1 instanceof JATextDB)
      {
      if (((JATextDB)Object1).GetFileLength()>0)
        ((JATextDB)Object1).ioLastKey();
      }
    else if (Object1 instanceof JAJODB)
      ((JAJODB)Object1).ioLastKey();
    }

  /**
   * Uses the same guard as BOTTOM: nothing is deleted from a JATextDB whose file length is not
   * positive.
   */
  public static void DELETERECORD(Object Object1)
    {
    if (Object1 instanceof JATextDB)
      {
      if (((JATextDB)Object1).GetFileLength()>0)
        ((JATextDB)Object1).ioDeleteRecord();
      }
    else if (Object1 instanceof JAJODB)
      ((JAJODB)Object1).ioDeleteRecord();
    }

  /**
   * Returns false for any type other than JATextDB or JAJODB.
   */
  public static boolean FIND(Object Object1, String KeyValue)
    {
    // The boolean from ioFind is returned unchanged; FIND, FINDKEY and LOCATE differ only in which
    // search method of the store they call.
    if (Object1 instanceof JATextDB)
          return ((JATextDB)Object1).ioFind(KeyValue);
    else if (Object1 instanceof JAJODB)
          return ((JAJODB)Object1).ioFind(KeyValue);
    return false;
    }

  /**
   * Returns false for any type other than JATextDB or JAJODB.
   */
  public static boolean FINDKEY(Object Object1, String KeyValue)
    {
    if (Object1 instanceof JATextDB)
          return ((JATextDB)Object1).ioFindKey(KeyValue);
    else if (Object1 instanceof JAJODB)
          return ((JAJODB)Object1).ioFindKey(KeyValue);
    return false;
    }

  /**
   * Returns false for any type other than JATextDB or JAJODB.
   */
  public static boolean LOCATE(Object Object1, String KeyValue)
    {
    if (Object1 instanceof JATextDB)
          return ((JATextDB)Object1).ioLocate(KeyValue);
    else if (Object1 instanceof JAJODB)
          return ((JAJODB)Object1).ioLocate(KeyValue);
    return false;
    }

  /**
   * Moves forward only when the JATextDB file length is positive; JAJODB always gets the call.
   */
  public static void NEXTRECORD(Object Object1)
    {
    if (Object1 instanceof JATextDB)
      {
      if (((JATextDB)Object1).GetFileLength()>0)
        {
        ((JATextDB)Object1).ioNextRecord();
        }
      }
    else if (Object1 instanceof JAJODB)
      ((JAJODB)Object1).ioNextRecord();
    }

  /**
   * Moves back under the same file-length guard as NEXTRECORD.
   */
  public static void PREVRECORD(Object Object1)
    {
    if (Object1 instanceof JATextDB)
      {
      if (((JATextDB)Object1).GetFileLength()>0)
        {
        ((JATextDB)Object1).ioPreviousRecord();
        }
      }
    else if (Object1 instanceof JAJODB)
      ((JAJODB)Object1).ioPreviousRecord();
    }

  /**
   * The tag name is passed unchanged to ioSelectIndex; other store types are ignored.
   */
  public static void SELECTINDEX(Object Object1, String TagName)
    {
    if (Object1 instanceof JATextDB)
        ((JATextDB)Object1).ioSelectIndex(TagName);
    else if (Object1 instanceof JAJODB)
         ((JAJODB)Object1).ioSelectIndex(TagName);
    }

  /**
   * An argument whose static type is String picks the String overload, since Java chooses the most
   * specific one. A String held in an Object variable lands here instead and is ignored, because
   * it is not a JADBField.
   */
  public static void SELECTINDEX(Object Object1, Object Object2)
    {
    // A JADBField selects the index named by its Name field, through the String overload.
    if (Object2 instanceof JADBField)
        SELECTINDEX(Object1,((JADBField)Object2).Name);
    }

  public static void SELECTINDEX(Object Object1, int Index)
    {
    // The numeric index goes unchanged to the int form of ioSelectIndex.
    if (Object1 instanceof JATextDB)
        ((JATextDB)Object1).ioSelectIndex(Index);
    else if (Object1 instanceof JAJODB)
        {
        ((JAJODB)Object1).ioSelectIndex(Index);
        }
    }

  /**
   * Moves to the first key under the same file-length guard as BOTTOM.
   */
  public static void TOP(Object Object1)
    {
    if (Object1 instanceof JATextDB)
      {
      if (((JATextDB)Object1).GetFileLength()>0)
        {
        ((JATextDB)Object1).ioFirstKey();
        }
      }
    else if (Object1 instanceof JAJODB)
      ((JAJODB)Object1).ioFirstKey();
    }

  /**
   * No update is written to a JATextDB whose file length is not positive.
   */
  public static void UPDATERECORD(Object Object1)
    {
    if (Object1 instanceof JATextDB)
      {
      if (((JATextDB)Object1).GetFileLength()>0)
        {
        ((JATextDB)Object1).ioUpdateRecord();
        }
      }
    else if (Object1 instanceof JAJODB)
      ((JAJODB)Object1).ioUpdateRecord();
    }

  /**
   * A JATextDB gets the new record whatever its file holds, an empty file included.
   */
  public static void ADDRECORD(Object Object1)
    {
    if (Object1 instanceof JATextDB)
      ((JATextDB)Object1).ioAddRecord();
    else if (Object1 instanceof JAJODB)
      ((JAJODB)Object1).ioAddRecord();
    }

  /**
   * Returns true once the applet context has been given the URL, which means only that the request
   * was made, not that the page loaded.
   */
  public static boolean OPENURL(java.applet.Applet Applet, String StringURL)
    {
    java.net.URL URL;

    // A null applet has no context to ask, so false is returned before the URL is parsed.
    if (Applet==null) return false;
    try { URL=new java.net.URL(StringURL); }
    catch(java.net.MalformedURLException ex)
      {
      // A malformed URL, such as one without a protocol, is reported on standard output and gives
      // false.
      System.out.println("Invalid URL");
      return false;
      }
    (Applet.getAppletContext()).showDocument(URL);
    return true;
    }

  /**
   * true maps to 1.0 and false to 0.0, and every mixed overload relies on this mapping.
   */
  public static double CHGTODOUBLE(boolean Value)
    {
    if (Value) return 1;
    else return 0;
    }

  /**
   * Returns its argument unchanged, so a double operand goes through the same conversion step as
   * String and boolean operands.
   */
  public static double CHGTODOUBLE(double Value)
    {
    return Value;
    }
  
  /**
   * Double.parseDouble trims surrounding whitespace and accepts forms such as "1e3", "NaN" and
   * "Infinity", so " 2.5 " gives 2.5. Empty text throws NumberFormatException and so gives 0, but
   * a null argument raises NullPointerException, which passes on to the caller.
   */
  public static double CHGTODOUBLE(String Value)
    {
    double Number;
 
    // Text that is not a number counts as 0
    try { Number=Double.parseDouble(Value);
        }
    catch(NumberFormatException NumberProblem)
        {
        return 0;
        }
    return Number;
    } 

  }
