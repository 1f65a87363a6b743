/*
 * Builds a short text of the size parameters for a numbered shape type from public static int
 * fields, such as "(12,26,9)" for type 1. The method reads those fields on each call, so assigning
 * a new value to a field changes every later description. Types with no case give an empty string,
 * among them 8, 13 and anything outside 1 to 22 and 107 to 109. The remaining fields hold further
 * sizes, a zeroed eight-slot array, an empty array and an empty list.
 */
package chart2;

import java.util.ArrayList;
import java.util.List;

public class SizeTable {
	
	/**
	 * Returns the parameter list of the given shape type in parentheses, or an empty string for unknown types.
	 */
	public static String getShapeDescription(int shape) {
		// The opening parenthesis goes in first. Each case appends its values with commas and the
		// closing parenthesis, while unmatched types fall through and the builder is dropped.
		StringBuilder builder = new StringBuilder();
		builder.append("(");
		switch(shape) {
		case 1:
			builder.append(shape1Part1).append(",")
			.append(shape1Part2).append(",")
			.append(shape1Part3).append(")");
			return builder.toString();
		case 2:
			builder.append(shape2Part1).append(",")
			.append(shape2Part2).append(",")
			.append(shape2Part3).append(")");
			return builder.toString();
		case 3:
			builder.append(shape3Part1).append(",")
			.append(shape3Part2).append(",")
			.append(shape3Part3).append(")");
			return builder.toString();
		case 4:
			// Single-value types: type 4 gives "(14)", as does 6 from its own field; 5, 15 and 19
			// give "(26)", and 18 gives "(10)".
			builder.append(shape4Size).append(")");
			return builder.toString();
		case 5:
			builder.append(shape5Size).append(")");
			return builder.toString();
		case 6:
			builder.append(shape6Size).append(")");
			return builder.toString();
		case 7:
			builder.append(shape7Part1).append(",")
			.append(shape7Part2).append(",")
			.append(shape7Part3).append(")");
			return builder.toString();
		// Type 9 gives "(10,50,10)" from its three fields.
		case 9:
			builder.append(shape9Part1).append(",")
			.append(shape9Part2).append(",")
			.append(shape9Part3).append(")");
			return builder.toString();
		// Two-value types join their parts: type 10 gives "(12,20)", and 11 and 12 both give
		// "(12,6)".
		case 10:
			builder.append(shape10Part1).append(",")
			.append(shape10Part2).append(")");
			return builder.toString();
		case 11:
			builder.append(shape11Part1).append(",")
			.append(shape11Part2).append(")");
			return builder.toString();
		case 12:
			builder.append(shape12Part1).append(",")
			.append(shape12Part2).append(")");
			return builder.toString();
		case 14:
			builder.append(shape14Part1).append(",")
			.append(shape14Part2).append(")");
			return builder.toString();
		case 15:
			builder.append(shape15Size).append(")");
			return builder.toString();
		case 16:
			builder.append(shape16Part1).append(",")
			.append(shape16Part2).append(")");
			return builder.toString();
		case 17:
			// Type 17 is the only one with five values: "(26,5,10,20,40)".
			builder.append(shape17Part1).append(",")
			.append(shape17Part2).append(",")
			.append(shape17Part3).append(",")
			.append(shape17Part4).append(",")
			.append(shape17Part5).append(")");
			return builder.toString();
		case 18:
			builder.append(shape18Size).append(")");
			return builder.toString();
		case 19:
			builder.append(shape19Size).append(")");
			return builder.toString();
		case 20:
			builder.append(shape20Part1).append(",")
			.append(shape20Part2).append(")");
			return builder.toString();
		case 21:
			builder.append(shape21Part1).append(",")
			.append(shape21Part2).append(")");
			return builder.toString();
		case 22:
			builder.append(shape22Part1).append(",")
			.append(shape22Part2).append(",")
			.append(shape22Part3).append(")");
			return builder.toString();
		// Codes above 100 follow the same layout: 107 gives "(12)", 108 "(12,50)" and 109
		// "(10,11,9)".
		case 107:
			builder.append(shape107Size).append(")");
			return builder.toString();
		case 108:
			builder.append(shape108Part1).append(",")
			.append(shape108Part2).append(")");
			return builder.toString();
		case 109:
			builder.append(shape109Part1).append(",")
			.append(shape109Part2).append(",")
			.append(shape109Part3).append(")");
			return builder.toString();
		default:
			break;
				
		}
		
		return "";
	}

	
	/**
	 * Types 1 and 22 hold the same values, 12, 26 and 9, in separate fields, so changing one
	 * type's field leaves the other's text as it was.
	 */
	public static int shape1Part1 = 12;
    public static int shape1Part2 = 26;
    public static int shape1Part3 = 9;
    
    public static int shape2Part1 = 9;
    public static int shape2Part2 = 3;
    public static int shape2Part3 = 3;
    
    public static int shape3Part1 = 7;
    public static int shape3Part2 = 14;
    public static int shape3Part3 = 24;
    
    /**
     * Types 4 and 6 start at the same value, 14, again in separate fields.
     */
    public static int shape4Size = 14;
    public static int shape5Size = 26;
    public static int shape6Size = 14;
    
    public static int shape7Part1 = 6;
    public static int shape7Part2 = 12;
    public static int shape7Part3 = 24;
    
    public static int shape9Part1 = 10;
    public static int shape9Part2 = 50;
    public static int shape9Part3 = 10;
    
    public static int shape10Part1 = 12;
    public static int shape10Part2 = 20;
    
    public static int shape11Part1 = 12;
    public static int shape11Part2 = 6;
    
    public static int shape12Part1 = 12;
    public static int shape12Part2 = 6;
    
    public static int shape14Part1 = 14;
    public static int shape14Part2 = 6;
    
    public static int shape15Size = 26;
    
    public static int shape16Part1 = 23;
    public static int shape16Part2 = 8;
    
    public static int shape17Part1 = 26;
    public static int shape17Part2 = 5;
    public static int shape17Part3 = 10;
    public static int shape17Part4 = 20;
    public static int shape17Part5 = 40;
    
    public static int shape18Size = 10;
    
    public static int shape19Size = 26;
    
    public static int shape20Part1 = 10;
    public static int shape20Part2 = 3;
    
    public static int shape21Part1 = 24;
    public static int shape21Part2 = 20;
    
    public static int shape22Part1 = 12;
    public static int shape22Part2 = 26;
    public static int shape22Part3 = 9;
    
    public static int shape107Size = 12;
    
    public static int shape108Part1 = 12;
    public static int shape108Part2 = 50;
    
    public static int shape109Part1 = 10;
    public static int shape109Part2 = 11;
    public static int shape109Part3 = 9;

    /**
     * Each sizeN field starts at the number in its name; the fields are not final, so their values
     * can be reassigned.
     */
    public static int size12 = 12;
    public static int size24 = 24;
    public static int size4 = 4;
    public static int size2 = 2;
    public static int size20 = 20;
    public static int size8 = 8;
    public static int size14 = 14;
    public static int size1 = 1;
    public static int size3 = 3;
    public static int size6 = 6;
    
    /**
     * Eight ints, all zero until written.
     */
    public static int[] cachedSizes = new int[8];
    /**
     * A zero-length array, so its length can never change.
     */
    public static int[] emptySizes = new int[0];
    /**
     * Starts empty; being static and mutable, the one list is shared by every user of the class.
     */
    public static List<Integer> pendingSizes = new ArrayList<Integer>();
}
