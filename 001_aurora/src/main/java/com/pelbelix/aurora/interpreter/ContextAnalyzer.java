/*
 * Classifies a line of user text with keyword rules, in two static steps that do not depend on
 * each other. getRequestType sorts the text into one of five broad kinds: QUESTION, EASTER_EGG,
 * STATEMENT, PROFANITY or OTHER. getRequestContext picks a finer label from the request plus a
 * separately supplied topic string. Both rely only on String.contains substring tests run in a
 * fixed order, so the first branch that matches wins and later phrases are never tried. Neither
 * method keeps state between calls, and each logs its result through Log.info before returning it.
 */
package com.pelbelix.aurora.interpreter;

import com.pelbelix.aurora.utils.Log;

/**
 * Has only static methods and no fields, so calls share no state with one another.
 */
public class ContextAnalyzer {
	/**
	 * Returns one of five fixed labels. A null request throws NullPointerException at toLowerCase
	 * before any test runs, and an empty string matches no phrase, so it yields OTHER.
	 */
	public static String getRequestType(String request){
		// Lowercasing makes every later contains test case-insensitive. It only rebinds the local
		// parameter, so the caller's reference still points to the original text. The no-argument
		// toLowerCase follows the default locale.
		request = request.toLowerCase();
		// The null start value is always overwritten, because the final else covers every
		// remaining case.
		String requestType = null;
		// QUESTION is tested first, so it beats every other category: "can you talk dirty"
		// contains "can you" and returns QUESTION, never EASTER_EGG. Matches are raw substrings,
		// so a phrase inside longer text also counts, e.g. "whatever is there" contains "is
		// there".
		if(request.contains("do you") || request.contains("are you") || request.contains("have you") || request.contains("will you") || request.contains("can you") || request.contains("can't you") || request.contains("is there") || request.contains("what is") || request.contains("when is")){
			requestType = "QUESTION";
		}else if(request.contains("talk nerdy to me") || request.contains("beam me up") || request.contains("open the pod bay") || request.contains("i am your father") || request.contains("talk dirty") || request.contains("i am your father") || request.contains("penis restaurant") || request.contains("airline food") || request.contains("what are those") || request.contains("0 divided by 0") || request.contains("happy birthday") || (request.contains("meme") && (request.contains("charity") || request.contains("charities")))){
			requestType = "EASTER_EGG";
		}else if(request.contains("i like") || request.contains("i am") || request.contains("i hate") || request.contains("i have") || request.contains("i don't like") || request.contains("you are") || request.contains("is good")){
			requestType = "STATEMENT";
		}else if(request.contains("fuck") || request.contains("shit") || request.contains("shut up") || request.contains("*")){
			requestType = "PROFANITY";
		}else{
			requestType = "OTHER";
		}
		// Only the label is logged, not the request text.
		Log.info("RequestType: " + requestType);
		return requestType;
	}
	
	public static String getRequestContext(String request, String RequestTopic){
		// Every branch below assigns a value, so the method never returns a null reference. Cases
		// with no label return the four-letter string "null" instead.
		String requestContext = null;
		// The four like/hate branches share one cascade on the topic: the assistant-self words
		// first, then food, then technology, then other assistants, then a catch-all. "i like" is
		// tested before "do you like", so "i like cats, do you like cats" is treated as the user's
		// own preference.
		if(request.contains("i like")){
			// The "you" test is a substring test and runs before the food list. So the topic "your
			// cooking" returns ABOUT_USER_LIKE_AURORA, not a food label.
			if(RequestTopic.contains("you") || RequestTopic.contains("aurora")){ //User likes Aurora
				requestContext = "ABOUT_USER_LIKE_AURORA";
			}else{
				// Food is checked before technology, so the topic "apple laptop" hits "apple" and
				// returns ABOUT_USER_LIKE_FOOD. Short entries also match inside longer words:
				// "hamster" contains "ham" and "scroll" contains "roll", so both count as food.
				if(RequestTopic.contains("food") || RequestTopic.contains("asparagus") || RequestTopic.contains("apple") || RequestTopic.contains("avacado") || RequestTopic.contains("alfalfa") || RequestTopic.contains("almond") || RequestTopic.contains("arugala") || RequestTopic.contains("artichoke") || RequestTopic.contains("applesauce") || RequestTopic.contains("apple juice") || RequestTopic.contains("avacado")|| RequestTopic.contains("bruscetta")|| RequestTopic.contains("bacon")|| RequestTopic.contains("beans")|| RequestTopic.contains("bagel")|| RequestTopic.contains("barbecue")|| RequestTopic.contains("bison")|| RequestTopic.contains("barley")|| RequestTopic.contains("beer")|| RequestTopic.contains("bisque")|| RequestTopic.contains("fish")|| RequestTopic.contains("bread")|| RequestTopic.contains("broccoli")|| RequestTopic.contains("buritto")|| RequestTopic.contains("babaganoosh")|| RequestTopic.contains("cabbage")|| RequestTopic.contains("cake")|| RequestTopic.contains("carrots")|| RequestTopic.contains("carne asada")|| RequestTopic.contains("celery")|| RequestTopic.contains("celery")|| RequestTopic.contains("cheese")|| RequestTopic.contains("chicken")|| RequestTopic.contains("chips")|| RequestTopic.contains("chocolate")|| RequestTopic.contains("chowder")|| RequestTopic.contains("clams")|| RequestTopic.contains("coconut")|| RequestTopic.contains("coffee")|| RequestTopic.contains("cookie")|| RequestTopic.contains("corn")|| RequestTopic.contains("cupcake")|| RequestTopic.contains("crab")|| RequestTopic.contains("curry")|| RequestTopic.contains("cereal")|| RequestTopic.contains("chimichanga")|| RequestTopic.contains("dumpling")|| RequestTopic.contains("donut")|| RequestTopic.contains("egg")|| RequestTopic.contains("enchilada")|| RequestTopic.contains("muffin")|| RequestTopic.contains("edimame")|| RequestTopic.contains("sushi")|| RequestTopic.contains("fajita")|| RequestTopic.contains("falafel")|| RequestTopic.contains("fondu")|| RequestTopic.contains("toast")|| RequestTopic.contains("garlic")|| RequestTopic.contains("ginger")|| RequestTopic.contains("gnocchi")|| RequestTopic.contains("granola")|| RequestTopic.contains("grapes")|| RequestTopic.contains("guacamole")|| RequestTopic.contains("gumbo")|| RequestTopic.contains("grits")|| RequestTopic.contains("cracker")|| RequestTopic.contains("ham")|| RequestTopic.contains("halibut")|| RequestTopic.contains("burger")|| RequestTopic.contains("honey")|| RequestTopic.contains("huenos rancheros")|| RequestTopic.contains("hash brown")|| RequestTopic.contains("hot dog")|| RequestTopic.contains("roll")|| RequestTopic.contains("hummus")|| RequestTopic.contains("ice cream")|| RequestTopic.contains("stew")|| RequestTopic.contains("jambalaya")|| RequestTopic.contains("jelly")|| RequestTopic.contains("jam")|| RequestTopic.contains("jerky")|| RequestTopic.contains("jalapeno")|| RequestTopic.contains("kale")|| RequestTopic.contains("kabobs")|| RequestTopic.contains("ketchup")|| RequestTopic.contains("kiwi")|| RequestTopic.contains("lobster")|| RequestTopic.contains("lamb")|| RequestTopic.contains("linguini")|| RequestTopic.contains("lasagna")|| RequestTopic.contains("meatball")|| RequestTopic.contains("milk")|| RequestTopic.contains("noodle")|| RequestTopic.contains("pizza")|| RequestTopic.contains("pepperoni")|| RequestTopic.contains("porter")|| RequestTopic.contains("pancake")|| RequestTopic.contains("quesadilla")|| RequestTopic.contains("quiche")|| RequestTopic.contains("reuben")|| RequestTopic.contains("smoothie")|| RequestTopic.contains("spinach")|| RequestTopic.contains("spaghetti")|| RequestTopic.contains("tater tot")|| RequestTopic.contains("venison")|| RequestTopic.contains("waffle")|| RequestTopic.contains("wine")|| RequestTopic.contains("walnut")|| RequestTopic.contains("yogurt")|| RequestTopic.contains("ziti")|| RequestTopic.contains("zucchini")|| RequestTopic.contains("wrap")|| RequestTopic.contains("steak")|| RequestTopic.contains("beef")){ //User likes food
					requestContext = "ABOUT_USER_LIKE_FOOD";
				}else{
					// Reached only when no food word matched. Short names such as "hp", "ios" and
					// "amd" also match inside other words, e.g. the topic "radios" contains "ios"
					// and returns ABOUT_USER_LIKE_TECHNOLOGY.
					if(RequestTopic.contains("computer") || RequestTopic.contains("linux") || RequestTopic.contains("iphone") || RequestTopic.contains("ios") || RequestTopic.contains("android") || RequestTopic.contains("microsoft") || RequestTopic.contains("windows") || RequestTopic.contains("hp") || RequestTopic.contains("google") || RequestTopic.contains("ibm") || RequestTopic.contains("at&t") || RequestTopic.contains("verizon") || RequestTopic.contains("facebook") || RequestTopic.contains("samsung") || RequestTopic.contains("cisco") || RequestTopic.contains("amd") || RequestTopic.contains("siemens") || RequestTopic.contains("linkedin") || RequestTopic.contains("twitter")){ //User likes technology
						requestContext = "ABOUT_USER_LIKE_TECHNOLOGY";
					}else{
						// Checked after technology, so the topic "siri on my iphone" returns the
						// technology label, because "iphone" matches first.
						if(RequestTopic.contains("siri") || RequestTopic.contains("cortana")){ //User likes some other assistant
							requestContext = "ABOUT_USER_LIKE_OTHER_ASSISTANT";
						}else{
							// Catch-all for liked topics, so even an empty topic ends here with a
							// label.
							requestContext = "ABOUT_USER_LIKE_OTHER"; //User likes other random things
						}
					}
				}
			}
		}else if(request.contains("i hate")){
			// Mirrors the "i like" cascade but uses DISLIKE labels. The same substring rule sends
			// the topic "your voice" to ABOUT_USER_DISLIKE_AURORA.
			if(RequestTopic.contains("you") || RequestTopic.contains("aurora")){ //User hates Aurora
				requestContext = "ABOUT_USER_DISLIKE_AURORA";
			}else{
				// Each of the four like/hate branches holds its own copy of the food list, so
				// adding a food means editing every copy. Only the copy under "do you like" also
				// has "sub" and "submarine".
				if(RequestTopic.contains("food") || RequestTopic.contains("asparagus") || RequestTopic.contains("apple") || RequestTopic.contains("avacado") || RequestTopic.contains("alfalfa") || RequestTopic.contains("almond") || RequestTopic.contains("arugala") || RequestTopic.contains("artichoke") || RequestTopic.contains("applesauce") || RequestTopic.contains("apple juice") || RequestTopic.contains("avacado")|| RequestTopic.contains("bruscetta")|| RequestTopic.contains("bacon")|| RequestTopic.contains("beans")|| RequestTopic.contains("bagel")|| RequestTopic.contains("barbecue")|| RequestTopic.contains("bison")|| RequestTopic.contains("barley")|| RequestTopic.contains("beer")|| RequestTopic.contains("bisque")|| RequestTopic.contains("fish")|| RequestTopic.contains("bread")|| RequestTopic.contains("broccoli")|| RequestTopic.contains("buritto")|| RequestTopic.contains("babaganoosh")|| RequestTopic.contains("cabbage")|| RequestTopic.contains("cake")|| RequestTopic.contains("carrots")|| RequestTopic.contains("carne asada")|| RequestTopic.contains("celery")|| RequestTopic.contains("celery")|| RequestTopic.contains("cheese")|| RequestTopic.contains("chicken")|| RequestTopic.contains("chips")|| RequestTopic.contains("chocolate")|| RequestTopic.contains("chowder")|| RequestTopic.contains("clams")|| RequestTopic.contains("coconut")|| RequestTopic.contains("coffee")|| RequestTopic.contains("cookie")|| RequestTopic.contains("corn")|| RequestTopic.contains("cupcake")|| RequestTopic.contains("crab")|| RequestTopic.contains("curry")|| RequestTopic.contains("cereal")|| RequestTopic.contains("chimichanga")|| RequestTopic.contains("dumpling")|| RequestTopic.contains("donut")|| RequestTopic.contains("egg")|| RequestTopic.contains("enchilada")|| RequestTopic.contains("muffin")|| RequestTopic.contains("edimame")|| RequestTopic.contains("sushi")|| RequestTopic.contains("fajita")|| RequestTopic.contains("falafel")|| RequestTopic.contains("fondu")|| RequestTopic.contains("toast")|| RequestTopic.contains("garlic")|| RequestTopic.contains("ginger")|| RequestTopic.contains("gnocchi")|| RequestTopic.contains("granola")|| RequestTopic.contains("grapes")|| RequestTopic.contains("guacamole")|| RequestTopic.contains("gumbo")|| RequestTopic.contains("grits")|| RequestTopic.contains("cracker")|| RequestTopic.contains("ham")|| RequestTopic.contains("halibut")|| RequestTopic.contains("burger")|| RequestTopic.contains("honey")|| RequestTopic.contains("huenos rancheros")|| RequestTopic.contains("hash brown")|| RequestTopic.contains("hot dog")|| RequestTopic.contains("roll")|| RequestTopic.contains("hummus")|| RequestTopic.contains("ice cream")|| RequestTopic.contains("stew")|| RequestTopic.contains("jambalaya")|| RequestTopic.contains("jelly")|| RequestTopic.contains("jam")|| RequestTopic.contains("jerky")|| RequestTopic.contains("jalapeno")|| RequestTopic.contains("kale")|| RequestTopic.contains("kabobs")|| RequestTopic.contains("ketchup")|| RequestTopic.contains("kiwi")|| RequestTopic.contains("lobster")|| RequestTopic.contains("lamb")|| RequestTopic.contains("linguini")|| RequestTopic.contains("lasagna")|| RequestTopic.contains("meatball")|| RequestTopic.contains("milk")|| RequestTopic.contains("noodle")|| RequestTopic.contains("pizza")|| RequestTopic.contains("pepperoni")|| RequestTopic.contains("porter")|| RequestTopic.contains("pancake")|| RequestTopic.contains("quesadilla")|| RequestTopic.contains("quiche")|| RequestTopic.contains("reuben")|| RequestTopic.contains("smoothie")|| RequestTopic.contains("spinach")|| RequestTopic.contains("spaghetti")|| RequestTopic.contains("tater tot")|| RequestTopic.contains("venison")|| RequestTopic.contains("waffle")|| RequestTopic.contains("wine")|| RequestTopic.contains("walnut")|| RequestTopic.contains("yogurt")|| RequestTopic.contains("ziti")|| RequestTopic.contains("zucchini")|| RequestTopic.contains("wrap")|| RequestTopic.contains("steak")|| RequestTopic.contains("beef")){ //User hates food
					requestContext = "ABOUT_USER_DISLIKE_FOOD";
				}else{
					// Same technology names as the like branch, with windows and microsoft in the
					// other order. The order does not change the result, since any single match is
					// enough.
					if(RequestTopic.contains("computer") || RequestTopic.contains("linux") || RequestTopic.contains("iphone") || RequestTopic.contains("ios") || RequestTopic.contains("android") || RequestTopic.contains("windows") || RequestTopic.contains("microsoft") || RequestTopic.contains("hp") || RequestTopic.contains("google") || RequestTopic.contains("ibm") || RequestTopic.contains("at&t") || RequestTopic.contains("verizon") || RequestTopic.contains("facebook") || RequestTopic.contains("samsung") || RequestTopic.contains("cisco") || RequestTopic.contains("amd") || RequestTopic.contains("siemens") || RequestTopic.contains("linkedin") || RequestTopic.contains("twitter")){ //User hates technology
						requestContext = "ABOUT_USER_DISLIKE_TECHNOLOGY";
					}else{
						// As in the like branch, this is reached only after the food and
						// technology lists both failed.
						if(RequestTopic.contains("siri") || RequestTopic.contains("cortana")){ //User hates some other assistant
							requestContext = "ABOUT_USER_DISLIKE_OTHER_ASSISTANT";
						}else{
							// Catch-all for disliked topics, including an empty topic.
							requestContext = "ABOUT_USER_DISLIKE_OTHER"; //User hates other random things
						}
					}
				}
			}
		}else if(request.contains("do you like")){ //User asks if Aurora likes something
			// Tests the topic string, not the request. So "do you like pizza" with topic "pizza"
			// skips this case, while a topic such as "aurora" or "you" returns
			// QUESTION_AURORA_LIKE_USER.
			if(RequestTopic.contains("you") || RequestTopic.contains("aurora")){ //Does Aurora like User
				requestContext = "QUESTION_AURORA_LIKE_USER";
			}else{
				// Only this food list also accepts "sub" and "submarine". Because "sub" is a
				// substring test, the topic "subject" also returns QUESTION_AURORA_LIKE_FOOD.
				if(RequestTopic.contains("sub") || RequestTopic.contains("submarine") || RequestTopic.contains("food") || RequestTopic.contains("asparagus") || RequestTopic.contains("apple") || RequestTopic.contains("avacado") || RequestTopic.contains("alfalfa") || RequestTopic.contains("almond") || RequestTopic.contains("arugala") || RequestTopic.contains("artichoke") || RequestTopic.contains("applesauce") || RequestTopic.contains("apple juice") || RequestTopic.contains("avacado")|| RequestTopic.contains("bruscetta")|| RequestTopic.contains("bacon")|| RequestTopic.contains("beans")|| RequestTopic.contains("bagel")|| RequestTopic.contains("barbecue")|| RequestTopic.contains("bison")|| RequestTopic.contains("barley")|| RequestTopic.contains("beer")|| RequestTopic.contains("bisque")|| RequestTopic.contains("fish")|| RequestTopic.contains("bread")|| RequestTopic.contains("broccoli")|| RequestTopic.contains("buritto")|| RequestTopic.contains("babaganoosh")|| RequestTopic.contains("cabbage")|| RequestTopic.contains("cake")|| RequestTopic.contains("carrots")|| RequestTopic.contains("carne asada")|| RequestTopic.contains("celery")|| RequestTopic.contains("celery")|| RequestTopic.contains("cheese")|| RequestTopic.contains("chicken")|| RequestTopic.contains("chips")|| RequestTopic.contains("chocolate")|| RequestTopic.contains("chowder")|| RequestTopic.contains("clams")|| RequestTopic.contains("coconut")|| RequestTopic.contains("coffee")|| RequestTopic.contains("cookie")|| RequestTopic.contains("corn")|| RequestTopic.contains("cupcake")|| RequestTopic.contains("crab")|| RequestTopic.contains("curry")|| RequestTopic.contains("cereal")|| RequestTopic.contains("chimichanga")|| RequestTopic.contains("dumpling")|| RequestTopic.contains("donut")|| RequestTopic.contains("egg")|| RequestTopic.contains("enchilada")|| RequestTopic.contains("muffin")|| RequestTopic.contains("edimame")|| RequestTopic.contains("sushi")|| RequestTopic.contains("fajita")|| RequestTopic.contains("falafel")|| RequestTopic.contains("fondu")|| RequestTopic.contains("toast")|| RequestTopic.contains("garlic")|| RequestTopic.contains("ginger")|| RequestTopic.contains("gnocchi")|| RequestTopic.contains("granola")|| RequestTopic.contains("grapes")|| RequestTopic.contains("guacamole")|| RequestTopic.contains("gumbo")|| RequestTopic.contains("grits")|| RequestTopic.contains("cracker")|| RequestTopic.contains("ham")|| RequestTopic.contains("halibut")|| RequestTopic.contains("burger")|| RequestTopic.contains("honey")|| RequestTopic.contains("huenos rancheros")|| RequestTopic.contains("hash brown")|| RequestTopic.contains("hot dog")|| RequestTopic.contains("roll")|| RequestTopic.contains("hummus")|| RequestTopic.contains("ice cream")|| RequestTopic.contains("stew")|| RequestTopic.contains("jambalaya")|| RequestTopic.contains("jelly")|| RequestTopic.contains("jam")|| RequestTopic.contains("jerky")|| RequestTopic.contains("jalapeno")|| RequestTopic.contains("kale")|| RequestTopic.contains("kabobs")|| RequestTopic.contains("ketchup")|| RequestTopic.contains("kiwi")|| RequestTopic.contains("lobster")|| RequestTopic.contains("lamb")|| RequestTopic.contains("linguini")|| RequestTopic.contains("lasagna")|| RequestTopic.contains("meatball")|| RequestTopic.contains("milk")|| RequestTopic.contains("noodle")|| RequestTopic.contains("pizza")|| RequestTopic.contains("pepperoni")|| RequestTopic.contains("porter")|| RequestTopic.contains("pancake")|| RequestTopic.contains("quesadilla")|| RequestTopic.contains("quiche")|| RequestTopic.contains("reuben")|| RequestTopic.contains("smoothie")|| RequestTopic.contains("spinach")|| RequestTopic.contains("spaghetti")|| RequestTopic.contains("tater tot")|| RequestTopic.contains("venison")|| RequestTopic.contains("waffle")|| RequestTopic.contains("wine")|| RequestTopic.contains("walnut")|| RequestTopic.contains("yogurt")|| RequestTopic.contains("ziti")|| RequestTopic.contains("zucchini")|| RequestTopic.contains("wrap")|| RequestTopic.contains("steak")|| RequestTopic.contains("beef")){ //Does Aurora like food
					requestContext = "QUESTION_AURORA_LIKE_FOOD";
				}else{
					// Reached when neither the food list nor the extra "sub" entries matched. The
					// same short-name substring matches apply as in the statement branches.
					if(RequestTopic.contains("computer") || RequestTopic.contains("linux") || RequestTopic.contains("iphone") || RequestTopic.contains("ios") || RequestTopic.contains("android") || RequestTopic.contains("windows") || RequestTopic.contains("microsoft") || RequestTopic.contains("hp") || RequestTopic.contains("google") || RequestTopic.contains("ibm") || RequestTopic.contains("at&t") || RequestTopic.contains("verizon") || RequestTopic.contains("facebook") || RequestTopic.contains("samsung") || RequestTopic.contains("cisco") || RequestTopic.contains("amd") || RequestTopic.contains("siemens") || RequestTopic.contains("linkedin") || RequestTopic.contains("twitter")){ //Does Aurora like technology
						requestContext = "QUESTION_AURORA_LIKE_TECHNOLOGY";
					}else{
						// Reached only after food and technology both failed, so the topic
						// "cortana" lands here but "siri on my iphone" does not.
						if(RequestTopic.contains("siri") || RequestTopic.contains("cortana")){ //Does Aurora like some other assistant
							requestContext = "QUESTION_AURORA_LIKE_OTHER_ASSISTANT";
						}else{
							// Topics that match no list in this question branch get Aurora's opinion reply.
							requestContext = ContextConstants.QUESTION_AURORA_LIKE_OTHER;
						}
					}
				}
			}
		}else if(request.contains("do you hate")){ //User asks if Aurora hates something
			// As in the like question, this tests the topic and not the request, so the words "do
			// you hate" do not trigger it by themselves.
			if(RequestTopic.contains("you") || RequestTopic.contains("aurora")){ //Does Aurora hate User
				requestContext = "QUESTION_AURORA_DISLIKE_USER";
			}else{
				// Because "sub" is not in this list, the topic "subs" reaches
				// QUESTION_AURORA_DISLIKE_OTHER here, while the like question labels it
				// QUESTION_AURORA_LIKE_FOOD.
				if(RequestTopic.contains("food") || RequestTopic.contains("asparagus") || RequestTopic.contains("apple") || RequestTopic.contains("avacado") || RequestTopic.contains("alfalfa") || RequestTopic.contains("almond") || RequestTopic.contains("arugala") || RequestTopic.contains("artichoke") || RequestTopic.contains("applesauce") || RequestTopic.contains("apple juice") || RequestTopic.contains("avacado")|| RequestTopic.contains("bruscetta")|| RequestTopic.contains("bacon")|| RequestTopic.contains("beans")|| RequestTopic.contains("bagel")|| RequestTopic.contains("barbecue")|| RequestTopic.contains("bison")|| RequestTopic.contains("barley")|| RequestTopic.contains("beer")|| RequestTopic.contains("bisque")|| RequestTopic.contains("fish")|| RequestTopic.contains("bread")|| RequestTopic.contains("broccoli")|| RequestTopic.contains("buritto")|| RequestTopic.contains("babaganoosh")|| RequestTopic.contains("cabbage")|| RequestTopic.contains("cake")|| RequestTopic.contains("carrots")|| RequestTopic.contains("carne asada")|| RequestTopic.contains("celery")|| RequestTopic.contains("celery")|| RequestTopic.contains("cheese")|| RequestTopic.contains("chicken")|| RequestTopic.contains("chips")|| RequestTopic.contains("chocolate")|| RequestTopic.contains("chowder")|| RequestTopic.contains("clams")|| RequestTopic.contains("coconut")|| RequestTopic.contains("coffee")|| RequestTopic.contains("cookie")|| RequestTopic.contains("corn")|| RequestTopic.contains("cupcake")|| RequestTopic.contains("crab")|| RequestTopic.contains("curry")|| RequestTopic.contains("cereal")|| RequestTopic.contains("chimichanga")|| RequestTopic.contains("dumpling")|| RequestTopic.contains("donut")|| RequestTopic.contains("egg")|| RequestTopic.contains("enchilada")|| RequestTopic.contains("muffin")|| RequestTopic.contains("edimame")|| RequestTopic.contains("sushi")|| RequestTopic.contains("fajita")|| RequestTopic.contains("falafel")|| RequestTopic.contains("fondu")|| RequestTopic.contains("toast")|| RequestTopic.contains("garlic")|| RequestTopic.contains("ginger")|| RequestTopic.contains("gnocchi")|| RequestTopic.contains("granola")|| RequestTopic.contains("grapes")|| RequestTopic.contains("guacamole")|| RequestTopic.contains("gumbo")|| RequestTopic.contains("grits")|| RequestTopic.contains("cracker")|| RequestTopic.contains("ham")|| RequestTopic.contains("halibut")|| RequestTopic.contains("burger")|| RequestTopic.contains("honey")|| RequestTopic.contains("huenos rancheros")|| RequestTopic.contains("hash brown")|| RequestTopic.contains("hot dog")|| RequestTopic.contains("roll")|| RequestTopic.contains("hummus")|| RequestTopic.contains("ice cream")|| RequestTopic.contains("stew")|| RequestTopic.contains("jambalaya")|| RequestTopic.contains("jelly")|| RequestTopic.contains("jam")|| RequestTopic.contains("jerky")|| RequestTopic.contains("jalapeno")|| RequestTopic.contains("kale")|| RequestTopic.contains("kabobs")|| RequestTopic.contains("ketchup")|| RequestTopic.contains("kiwi")|| RequestTopic.contains("lobster")|| RequestTopic.contains("lamb")|| RequestTopic.contains("linguini")|| RequestTopic.contains("lasagna")|| RequestTopic.contains("meatball")|| RequestTopic.contains("milk")|| RequestTopic.contains("noodle")|| RequestTopic.contains("pizza")|| RequestTopic.contains("pepperoni")|| RequestTopic.contains("porter")|| RequestTopic.contains("pancake")|| RequestTopic.contains("quesadilla")|| RequestTopic.contains("quiche")|| RequestTopic.contains("reuben")|| RequestTopic.contains("smoothie")|| RequestTopic.contains("spinach")|| RequestTopic.contains("spaghetti")|| RequestTopic.contains("tater tot")|| RequestTopic.contains("venison")|| RequestTopic.contains("waffle")|| RequestTopic.contains("wine")|| RequestTopic.contains("walnut")|| RequestTopic.contains("yogurt")|| RequestTopic.contains("ziti")|| RequestTopic.contains("zucchini")|| RequestTopic.contains("wrap")|| RequestTopic.contains("steak")|| RequestTopic.contains("beef")){ //Does Aurora hate food
					requestContext = "QUESTION_AURORA_DISLIKE_FOOD";
				}else{
					// Same technology names as the other three branches. A topic that matched a
					// food word never reaches this test.
					if(RequestTopic.contains("computer") || RequestTopic.contains("linux") || RequestTopic.contains("iphone") || RequestTopic.contains("ios") || RequestTopic.contains("android") || RequestTopic.contains("windows") || RequestTopic.contains("microsoft") || RequestTopic.contains("hp") || RequestTopic.contains("google") || RequestTopic.contains("ibm") || RequestTopic.contains("at&t") || RequestTopic.contains("verizon") || RequestTopic.contains("facebook") || RequestTopic.contains("samsung") || RequestTopic.contains("cisco") || RequestTopic.contains("amd") || RequestTopic.contains("siemens") || RequestTopic.contains("linkedin") || RequestTopic.contains("twitter")){ //Does Aurora hate technology
						requestContext = "QUESTION_AURORA_DISLIKE_TECHNOLOGY";
					}else{
						// Reached last among the named groups, so an assistant named together with
						// a device or food word takes that earlier label.
						if(RequestTopic.contains("siri") || RequestTopic.contains("cortana")){ //Does Aurora hate some other assistant
							requestContext = "QUESTION_AURORA_DISLIKE_OTHER_ASSISTANT";
						}else{
							// Catch-all for the hate question; as in the other branches, an empty
							// topic ends here.
							requestContext = "QUESTION_AURORA_DISLIKE_OTHER"; //Does Aurora hate other random things
						}
					}
				}
			}
		}else if(request.contains("hello") || request.contains("good morning") || request.contains("good afternoon") || request.contains("good evening") || request.contains("good night") || request.contains("good day")){
			requestContext = "GREET";
		}else if(request.contains("bye") || request.contains("goodbye") || request.contains("see you")){
			requestContext = "GOODBYE";
		}else if(request.contains("thank you") || request.contains("thanks")){
			requestContext = "GRATITUDE";
		}else{
			// The fallback looks for remarks about the assistant and questions about names. Each
			// inner chain ends by assigning the string "null" when nothing further matches.
			if(request.contains("you are")){
				// The adjective checks ignore negation and run in order. "you are not smart"
				// returns ABOUT_AURORA_INTELLIGENT, and "you are not nice, you are mean" returns
				// ABOUT_AURORA_IS_NICE, because nice is tested before mean.
				if(request.contains("smart")){
					requestContext = "ABOUT_AURORA_INTELLIGENT";
				}else if(request.contains("stupid")){
					requestContext = "ABOUT_AURORA_NOT_INTELLIGENT";
				}else if(request.contains("nice")){
					requestContext = "ABOUT_AURORA_IS_NICE";
				}else if(request.contains("mean")){
					requestContext = "ABOUT_AURORA_IS_MEAN";
				}else if(request.contains("sexy")){
					requestContext = "ABOUT_AURORA_IS_SEXY";
				}else if(request.contains("good")){
					requestContext = "ABOUT_AURORA_IS_GOOD";
				}else{
					// This is the string "null", not a null reference, so a caller checking for
					// null will not see it.
					requestContext = "null";
				}
			}else if(request.contains("who are") || request.contains("who is") || request.contains("who am")){
				// "your" contains "you", so "who is your maker" returns QUESTION_AURORA_NAME.
				if(request.contains("you")){
					requestContext = "QUESTION_AURORA_NAME";
				}else if(request.contains("who am i")){
					requestContext = "QUESTION_AURORA_USER_NAME";
				}else{
					requestContext = "null";
				}
			}else if(request.contains("what is")){
				if(request.contains("my name")){
					requestContext = "QUESTION_AURORA_USER_NAME";
				}else if(request.contains("your name")){
					requestContext = "QUESTION_AURORA_NAME";
				}else{
					requestContext = "null";
				}
			}else{
				// Text that matched no phrase at any level, including an empty request, ends here
				// with the string "null".
				requestContext = "null";
			}
		}
		// Logs the final label, which is either one of the fixed labels or "null", but never a
		// null reference.
		Log.info("RequestContext: " + requestContext);
		return requestContext; 
	}
}
