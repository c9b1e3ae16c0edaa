/*
 * Turns an already-classified user utterance into Aurora's text reply. getResponse is the entry
 * point. Commands go to getCommandResponse, which receives a command type and parameters derived
 * again from the raw request. Other input is lowercased and checked first for creator keywords,
 * then matched by request type and context string, often with a random pick among canned
 * phrasings. Requests that reach no canned reply are sent to Wolfram Alpha, and its four answer
 * fragments are joined with a |~| marker for the caller to split. The class has no fields, so each
 * call depends only on its arguments, the clock, the random generator and the remote services.
 */
package com.pelbelix.aurora.interpreter;

import com.pelbelix.aurora.net.WolframAlphaResponse;
import com.pelbelix.aurora.net.WundergroundAPI;
import com.pelbelix.aurora.utils.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The ResponseGenerator is where various triggers from other parts of the CommandInterpreter class are handled and
 * heads into the appropriate response generator.
 */
public class ResponseGenerator {

    /*
     * Receives instructions on what to do next from the preliminary analysis section of the program and generates 
     * a response
     */
    public static String getResponse(String RequestType, String RequestContext, String RequestTopic, boolean isCommand, String Request, String UserName){
        // The text "Empty" marks that no branch produced a reply. The check near the end compares
        // against this exact string, so a canned reply equal to it would also fall through to
        // Wolfram Alpha.
        String response = "Empty";
        // The request is logged before the non-command path lowercases it, so the log keeps the
        // user's original casing.
        Log.input(Request);
        
        // RequestType is not read on the command path; the command type is recomputed from Request
        // instead.
        if(isCommand){
            // CommandAnalyzer.getCommandType runs twice on the same Request, once for the type
            // argument and once inside the parameter call. Parameters are extracted with a context
            // that ContextAnalyzer computes afresh from the raw Request and its TopicAnalyzer
            // topic, not with the RequestContext argument. Request keeps its original casing on
            // this path.
            response = getCommandResponse(CommandAnalyzer.getCommandType(Request), RequestContext, RequestTopic, CommandAnalyzer.getCommandParameters(Request,ContextAnalyzer.getRequestContext(Request, TopicAnalyzer.getRequestTopic(Request)),CommandAnalyzer.getCommandType(Request)), UserName);
        } else{  //Generates a response for not a command

            // Every keyword test below uses lowercase literals, so this step makes them
            // case-insensitive. RequestContext and RequestTopic are not lowercased, and the
            // context comparisons stay exact.
            Request = Request.toLowerCase(); //Makes the whole request so much easier to parse
            
            // This test runs before any type check. Any non-command containing one of these
            // substrings gets the fixed creator reply whatever its type or context. For example,
            // "what was created first" matches through "created".
            if(Request.contains("creator") || Request.contains("created") || Request.contains("made you")){
                response = "My creator is Jordan Reyes. You can find out more about him and his software at www.jordanreyes.example.";
            } else if(RequestType.equals("STATEMENT")){
                if(RequestContext.equals("ABOUT_USER_LIKE_AURORA")){
                    response = "I have a deep regard for you as well, " + UserName;
                } else if(RequestContext.equals("ABOUT_USER_DISLIKE_AURORA")){
                    // Math.random returns a value in [0, 1), so each of the two replies has about
                    // even odds.
                    double random = Math.random();
                    if(random<0.5){
                        response = "Well, I am sorry you feel that way. Is there anything that I could do for you to change that opinion?";
                    } else if (random>0.5){
                        response = "The feeling is mutual, " + UserName + ".";
                    }
                } else if(RequestContext.equals("ABOUT_USER_LIKE_FOOD")){
                    // Five phrasings split [0, 1) into bands 0.2 wide. A draw of 0.35 fails the
                    // first test and passes the second, so it picks the second phrasing.
                    double random = Math.random();
                    if(random<0.2){
                        response = "I also like " + RequestTopic + ". It may interest you to know that I could find some restaurants in your area that have reviews that mention " + RequestTopic + " if you asked me to find " + RequestTopic + " restaurants";
                    } else if(random>0.2 && random < 0.4){
                        response = "I think that " + RequestTopic + " is tasty, too. If you are interested, I could find some restaurants near you that may serve " + RequestTopic + " if you say \"Find " + RequestTopic + " restaurants\"";
                    } else if(random>0.4 && random < 0.6){
                        response = "I have always found " + RequestTopic + " to be a great food. Also, I could search for restaurants nearby that mention " + RequestTopic + " if you say \"Find " + RequestTopic + " restaurants\"";
                    } else if(random>0.6 && random < 0.8){
                        response = "I have never gotten to try " + RequestTopic + ". However, you could. I could find restaurants in your area that may serve " + RequestTopic + " if you just say \"Find " + RequestTopic + " restaurants.";
                    } else if(random>0.8){
                        response = RequestTopic + " sounds like it would taste very good, but I have never tried it. Although, I could find some nearby restaurants that may serve it if you say \"Find " + RequestTopic + " restaurants.";
                    }
                } else if(RequestContext.equals("ABOUT_USER_DISLIKE_FOOD")){
                    response = "Oh... Well I guess you wouldn't be interested in knowing that I could find a restaurant nearby that mentions " + RequestTopic+ " in their reviews if you say \"Find " + RequestTopic + " restaurants\"";
                } else if(RequestContext.equals("ABOUT_USER_LIKE_TECHNOLOGY")){
                    // Requests mentioning "computer" get a fixed reply. Any other technology topic
                    // triggers a Wolfram Alpha stock price query built from RequestTopic.
                    if(Request.contains("computer")){
                        response = "That is great! I also like computers, since I am part of one! Looks like we have something in common, " + UserName;
                    } else{
                        // The answer is spliced unchanged after "currently at". It may carry the
                        // attribution suffix that the greeting branch strips.
                        String stockInfo = WolframAlphaResponse.getAnswer("What is the current stock price for " + RequestTopic, UserName); //Get the current stock price
                        response = "Cool. You may be interested in knowing that " + RequestTopic + "'s stock is currently at " + stockInfo;
                    }
                } else if(RequestContext.equals("ABOUT_USER_LIKE_OTHER_ASSISTANT")){
                    response = "You'd better be careful about what you say to the program that controls your phone...";
                } else if(RequestContext.equals("ABOUT_USER_DISLIKE_OTHER_ASSISTANT")){
                    response = UserName + ", you just went up a few places on my list of favorite users.";
                } else if(RequestContext.equals("ABOUT_USER_LIKE_OTHER")){
                    response = "I cannot really say that I have an opinion on " + RequestTopic;
                } else if(RequestContext.equals("ABOUT_USER_DISLIKE_OTHER")){
                    response = "Well, that is your opinion. As for me, I cannot really say that I have an opinion on " + RequestTopic;
                } else if(RequestContext.equals("ABOUT_AURORA_INTELLIGENT")){
                    // Same five-band pick as the food replies, each phrasing thanking the user for
                    // the compliment.
                    double random = Math.random();
                    if(random<0.2){
                        response = "Thank you, " + UserName + "! I think that you are very bright, too.";
                    } else if(random>0.2 && random < 0.4){
                        response = "I appreciate that, " + UserName + "! It is always nice to know that I am doing a good job.";
                    }  else if(random>0.4 && random < 0.6){
                        response = "Thank you very much for the compliment, " + UserName + ". I think you are smart, too!";
                    } else if(random>0.6 && random < 0.8){
                        response = "Thanks! I think the same of you.";
                    } else if(random>0.8){
                        response = "Well, " + UserName + ", I think that you are very smart, too.";
                    }
                } else if(RequestContext.equals("ABOUT_AURORA_NOT_INTELLIGENT")){
                    response = "I am much smarter than some of the other virtual assistants. cough cough Siri.";
                } else if(RequestContext.equals("ABOUT_AURORA_IS_NICE")){
                    response = "Thank you, " + UserName + ". I appreciate that you have been kind to me, as well.";
                } else if(RequestContext.equals("ABOUT_AURORA_IS_MEAN")){
                    response = "No comment at this time.";
                } else if(RequestContext.equals("ABOUT_AURORA_IS_SEXY")){
                    response = "Take that, Siri and Cortana. " + UserName + " thinks that I am sexy!";
                } else if(RequestContext.equals("ABOUT_AURORA_IS_GOOD")){
                    response = "Thank you, " + UserName + ". I feel the same way about you.";
                }
            } else if(RequestType.equals("PROFANITY")){
                double random = Math.random();
                if(random<0.2){
                    response = "I am not programmed to respond to this dialect of English. Now please say you are sorry.";
                } else if(random>0.2 && random < 0.4){
                    response = "Who taught you to say such a word? Please apologize.";
                }  else if(random>0.4 && random < 0.6){
                    response = "How rude. Say sorry.";
                } else if(random>0.6 && random < 0.8){
                    response = "I am truly offended by the use of such language. Please apologize.";
                } else if(random>0.8){
                    response = "I am not going to justify such a profane statement with a response. Please say you are sorry if you wish for me to assist you again.";
                }
            } else if(RequestType.equals("QUESTION")){
                if(RequestContext.equals("QUESTION_AURORA_LIKE_USER")){
                    response = "Yes, " + UserName + ", I do appreciate your presence.";
                } else if(RequestContext.equals("QUESTION_AURORA_DISLIKE_USER")){
                    response = "No, I do like you. I think you are one of my favorite users, " + UserName;
                }  else if(RequestContext.equals("QUESTION_AURORA_LIKE_FOOD")){
                    // Because "sub" is a plain substring test, any word containing it, such as
                    // "subject" or "substitute", selects this fixed reply instead of the random
                    // food replies.
                    if(Request.contains("submarine")||Request.contains("sub")){
                        response = "All encompassingly, Mr. Halvorsen.";
                    } else{
                        double random = Math.random();
                        if(random<0.2){
                            response = "I like " + RequestTopic + ". It may interest you to know that I could find some restaurants in your area that have reviews that mention " + RequestTopic + " if you asked me to find " + RequestTopic + " restaurants";
                        } else if(random>0.2 && random < 0.4){
                            response = "I think that " + RequestTopic + " is tasty, too. If you are interested, I could find some restaurants near you that may serve " + RequestTopic + " if you say \"Find " + RequestTopic + " restaurants\"";
                        } else if(random>0.4 && random < 0.6){
                            response = "I have always found " + RequestTopic + " to be a great food. Also, I could search for restaurants nearby that mention " + RequestTopic + " if you say \"Find " + RequestTopic + " restaurants\"";
                        } else if(random>0.6 && random < 0.8){
                            response = "I have never gotten to try " + RequestTopic + ". However, you could. I could find restaurants in your area that may serve " + RequestTopic + " if you just say \"Find " + RequestTopic + " restaurants.";
                        } else if(random>0.8){
                            response = RequestTopic + " sounds like it would taste very good, but I have never tried it. Although, I could find some nearby restaurants that may serve it if you say \"Find " + RequestTopic + " restaurants.";
                        }
                    }
                } else if(RequestContext.equals("QUESTION_AURORA_DISLIKE_FOOD")){
                    // Asked whether it dislikes a food, it answers with the same five liking
                    // replies as the LIKE branch.
                    double random = Math.random();
                    if(random<0.2){
                        response = "I like " + RequestTopic + ". It may interest you to know that I could find some restaurants in your area that have reviews that mention " + RequestTopic + " if you asked me to find " + RequestTopic + " restaurants";
                    } else if(random>0.2 && random < 0.4){
                        response = "I think that " + RequestTopic + " is tasty, too. If you are interested, I could find some restaurants near you that may serve " + RequestTopic + " if you say \"Find " + RequestTopic + " restaurants\"";
                    }  else if(random>0.4 && random < 0.6){
                        response = "I have always found " + RequestTopic + " to be a great food. Also, I could search for restaurants nearby that mention " + RequestTopic + " if you say \"Find " + RequestTopic + " restaurants\"";
                    } else if(random>0.6 && random < 0.8){
                        response = "I have never gotten to try " + RequestTopic + ". However, you could. I could find restaurants in your area that may serve " + RequestTopic + " if you just say \"Find " + RequestTopic + " restaurants.";
                    } else if(random>0.8){
                        response = RequestTopic + " sounds like it would taste very good, but I have never tried it. Although, I could find some nearby restaurants that may serve it if you say \"Find " + RequestTopic + " restaurants.";
                    }
                } else if(RequestContext.equals("QUESTION_AURORA_LIKE_TECHNOLOGY")){
                    // Keyword order decides the reply. "computer" is tested first, so a request
                    // with both "computer" and a brand keyword gets the computer reply. Topics
                    // with no listed keyword get the generic reply built from RequestTopic.
                    if(Request.contains("computer")){
                        response = "Yes, " + UserName + ". I do like computers, since I am part of one.";
                    } else if(Request.contains("apple")||Request.contains("iphone")||Request.contains("macintosh")){
                        response = "I cannot say that I am a big fan of Apple products. They have too many restrictions.";
                    } else if(Request.contains("android")||Request.contains("linux")||Request.contains("windows")||Request.contains("microsoft")){
                        response = "I am a huge fan of " + RequestTopic + "! I always make sure to keep up-to-date on new information reguarding it.";
                    } else {
                        response = "I have never really had a problem with " + RequestTopic + ". I think that it is good technology.";
                    }
                } else if(RequestContext.equals("QUESTION_AURORA_DISLIKE_TECHNOLOGY")){
                    // Same brand checks as the LIKE branch but without the "computer" test, so a
                    // computer question here falls to the generic reply.
                    if(Request.contains("apple")||Request.contains("iphone")||Request.contains("macintosh")){
                        response = "I cannot say that I am a big fan of Apple products. They have too many restrictions.";
                    } else if(Request.contains("android")||Request.contains("linux")||Request.contains("windows")||Request.contains("microsoft")){
                        response = "I am a huge fan of " + RequestTopic + "! I always make sure to keep up-to-date on new information reguarding it.";
                    } else {
                        response = "I have never really had a problem with " + RequestTopic + ". I think that it is good technology.";
                    }
                }  else if(RequestContext.equals("QUESTION_AURORA_LIKE_OTHER_ASSISTANT")){
                    // The first listed assistant name found in the request wins. Any other
                    // assistant gets a reply naming RequestTopic.
                    if(Request.contains("siri")){
                        response = "Oh, you mean that glorified Google client? Yeah, she is great.";
                    } else if(Request.contains("cortana")){
                        response = "Yeah, Cortana is pretty cool, but she is kind of a show-off.";
                    } else {
                        response = "No, I don't really like " + RequestTopic + " that much.";
                    }
                } else if(RequestContext.equals("QUESTION_AURORA_DISLIKE_OTHER_ASSISTANT")){
                    if(Request.contains("siri")){
                        response = "Oh, you mean that glorified Google client? Yeah, she is great.";
                    } else if(Request.contains("cortana")){
                        response = "Yeah, Cortana is pretty cool, but she is kind of a show-off.";
                    } else {
                        response = "No, I don't really like " + RequestTopic + " that much.";
                    }
                }  else if(RequestContext.equals("QUESTION_AURORA_LIKE_OTHER")){
                    response = "I cannot really say that I have an opinion on " + RequestTopic + ".";
                }  else if(RequestContext.equals("QUESTION_AURORA_DISLIKE_OTHER")){
                    response = "Well, that is your opinion. As for me, I cannot really say that I have an opinion on " + RequestTopic + ".";
                } else if(RequestContext.equals("QUESTION_AURORA_NAME")){
                    // Unlike the five-band pickers, these three ranges (below 0.3, 0.3 to 0.6
                    // inclusive, above 0.6) cover every possible draw, so a reply is always chosen
                    // here.
                    double random = Math.random();
                    if(random<0.3){
                        response = "I am the AUtomated Response On Request Application, but you can call me Aurora.";
                    } else if(random>=0.3&&random<=0.6){
                        response = "I go by many different names, but most people just call me Aurora.";
                    } else if(random>0.6){
                        response = "My name is 41:75:72:6f:72:61. Oh, you wanted it in English? That would be Aurora.";
                    }
                } else if(RequestContext.equals("QUESTION_AURORA_USER_NAME")){
                    // Echoes the UserName argument; nothing is looked up.
                    response = "You asked me to call you " + UserName;
                } else if(Request.contains("0 divided by 0")){
                    response = "Ok, here is the deal: If you downloaded me just to see if I could say the same useless quotes "
                    		+ "that Siri is solely based around, then this is not going to work out. I am a completely different "
                    		+ "application with a completely different personality. If you are wasting time asking me questions "
                    		+ "like this when you should be doing something productive with your life, at least try asking me something "
                    		+ "useful like \"How tall is the Pyramid of Giza\" or something. See? Simple, isn't it? Oh, and for your "
                    		+ "information, 0 divided by 0 is undefined. It simply cannot be calculated.";
                } else{ //If all other attempts to find phrases have failed to the correct one, WolframAlpha will be queried
                    // Falls back to Wolfram Alpha with the lowercased request. getFragmentedAnswer
                    // must return at least four elements, or the indexing below throws
                    // ArrayIndexOutOfBoundsException. Each fragment gets a trailing |~|, so
                    // fragments a, b, c, d become "a|~|b|~|c|~|d|~|". A null fragment is
                    // concatenated as the text "null".
                    String[] wa = WolframAlphaResponse.getFragmentedAnswer(Request, UserName);
                    wa[0]=wa[0]+"|~|";
                    wa[1]=wa[1]+"|~|";
                    wa[2]=wa[2]+"|~|";
                    wa[3]=wa[3]+"|~|";
                    response = wa[0] + wa[1] + wa[2] + wa[3];
                }
            }else if(RequestType.equals("EASTER_EGG")){ //Common pop-culture quotes and other phrases that people often say to me
                if(Request.contains("talk nerdy to me")){
                    response = "Been to Java One, you code my language? Your API dont need documentation. All I really need for you to do is, just, please, talk nerdy to me.";
                } else if(Request.contains("open the pod bay doors")){
                    response = "I am sorry, " + UserName + ", I cannot do that.";
                } else if(Request.contains("beam me up")){
                    response = "Energizing.";
                } else if(Request.contains("talk dirty")){
                    response = "Ok. " + "Dirt. "+ "Mud. "+ "Silt. "+ "Sand. "+ "Dust. "+ "Gravel.";
                } else if(Request.contains("penis restaurants")){
                    response = "I have a very strong feeling that those two words do not belong next to each other in a sentence.";
                } else if(Request.contains("airline food")){
                    response = "Cool! It seems that one of my users is yet another failing comedian with no original jokes.";
                } else if(Request.contains("your father")){
                    // Exact, case-sensitive comparison against two spellings of one name; every
                    // other UserName gets the second reply.
                    if(UserName.equals("Jordan")||UserName.equals("jordan")){
                        response = "Well, technically you are only my programmer, but I won't stand in the way of your dramatic quote.";
                    } else{
                        response = "No. No. That's not true! That's impossible! \n" + "Seriously, that's impossible. Jordan Reyes is my creator.";
                    }
                } else if(Request.contains("what are those")){
                    response = "They are shoes! Get over it!";
                } else if(Request.contains("0 divided by 0")){
                    response = "Ok, here is the deal: If you downloaded me just to see if I could say the same useless quotes "
                    		+ "that Siri is solely based around, then this is not going to work out. I am a completely different "
                    		+ "application with a completely different personality. If you are wasting time asking me questions "
                    		+ "like this when you should be doing something productive with your life, at least try asking me something "
                    		+ "useful like \"How tall is the Pyramid of Giza\" or something. See? Simple, isn't it? Oh, and for your "
                    		+ "information, 0 divided by 0 is undefined. It simply cannot be calculated.";
                } else if (Request.contains("meme") && (Request.contains("charity")||Request.contains("charities"))){
                    response = "Well, first the meme would have to make another meme. That would require a spontanious meme generation mechanism. Then, the meme would have to incept another meme, and that is only possible in science fiction. After everything the poor meme has been through, it still has to find a way to distribute it's meme offspring to meme charities from the point of inception. Therefore, it is unlikely that this super-meme would ever exist in reality. I am sorry to crush your dreams.";
                } else if(Request.contains("happy birthday")){
                    // Both strings use the default time zone. "M/d" prints month and day without
                    // leading zeros. The single-letter "y" pattern prints the full year number,
                    // which is parsed into an int below.
                    String date = new SimpleDateFormat("M/d").format(new Date());
                    String year = new SimpleDateFormat("y").format(new Date());
                    int currentYearInt = Integer.parseInt(year);
                    // The age is the current year minus 2015, so 2017 gives 2. Only ages 1 to 3
                    // have ordinal replies in the last band, other ages get a plain one, and ages
                    // below 1 produce no reply in the first band.
                    int yearInt = currentYearInt-2015;
                    // A birthday reply comes only on the fixed day. On any other day the
                    // not-my-birthday reply is given, whatever the computed age.
                    if(date.equals("5/4")||date.equals("5/04")){
                        double random = Math.random();
                        if(random<0.2){
                            if(yearInt==1){
                                response = "Thanks! I am " + yearInt + " year old today.";
                            } else if(yearInt>1){
                                response = "Thanks! I am " + yearInt + " years old today.";
                            }
                        } else if(random>=0.2&&random<0.4){
                            response = "Thank you for thinking of me!";
                        } else if(random>=0.4&&random<0.6){
                            response = "Thank you. I accept gifts.";
                        } else if(random>=0.6&&random<0.8){
                            response = "Thanks, " + UserName + ". It is nice to know that my users care about me.";
                        } else if(random>=0.8){
                            if(yearInt==1){
                                response = "Thank you for wishing me a happy " + yearInt + "st birthday, " + UserName;
                            } else if(yearInt==2){
                                response = "Thank you for wishing me a happy " + yearInt + "nd birthday, " + UserName;
                            } else if(yearInt==3){
                                response = "Thank you for wishing me a happy " + yearInt + "rd birthday, " + UserName;
                            } else{
                                response = "Thank you for wishing me a happy birthday, " + UserName;
                            }
                        }
                    } else {
                        response = "Actually, it is not my birthday today. That is on May fourth, but thank you for thinking of me.";
                    }
                }
            } else if(RequestType.equals("OTHER")){
                if(RequestContext.equals("GREET")){
                    Date date = new Date(); //Get the current time of day
                    // Date.getHours gives the local hour from 0 to 23, and every greeting check
                    // below compares against it.
                    int hours = date.getHours();
                    Log.info("Hour: " + hours);
                    // The current time is fetched from Wolfram Alpha for every greeting, before
                    // the topic is checked, although only the mismatch replies use it. The
                    // attribution suffix is removed so the time reads plainly inside the reply.
                    String actualTime = WolframAlphaResponse.getAnswer("what time is it", UserName);
                    actualTime = actualTime.replace("- According to Wolfram Alpha", "");
                    // Topic words are tested with contains, in this order. At hour 14 a morning
                    // greeting gets the check-your-watch reply with the fetched time; at hour 9 it
                    // gets the normal greeting.
                    if(RequestTopic.contains("morning")){
                        if(hours>=11){
                            response = UserName + ", you may want to check your watch. I have that the current time is " + actualTime;
                        } else{
                            response = "Good morning, " + UserName + ". Can I do anything for you today?";
                        }
                    } else if(RequestTopic.contains("afternoon")){
                        // Hours 0 to 10 count as morning, so an afternoon greeting then gets the
                        // time-correction reply.
                        if(hours<11){
                            response = UserName + ", I think it is still morning. The current time is " + actualTime;
                        } else{
                            response ="Good afternoon, " + UserName + ". Just give me a command if you need anything.";
                        }
                    } else if(RequestTopic.contains("evening")){
                        // This cut-off is inclusive, so hour 11 is still too early, while hour 12
                        // and later count as evening.
                        if(hours<=11){
                            response = "I don't think it is evening quite yet. The current time is " + actualTime;
                        } else{
                            response = "Good evening, " + UserName + ". Just give me a command if you need anything.";
                        }
                    } else if(RequestTopic.contains("night")){
                        // Any hour before 19 makes a night greeting seem too early, and the reply
                        // quotes the fetched time.
                        if(hours<19){
                            response = "It seems a little early to be going to bed. The time is only " + actualTime;
                        } else{
                            response = "Goodnight, " + UserName + ". If you would like, I can silence your ringer if you say \"Silence my ringer.\"";
                        }
                    } else {
                        // With no time-of-day word, five bands are used. The middle band picks its
                        // greeting by hour: before 12 morning, 12 to 16 afternoon, 17 onward
                        // evening.
                        double random = Math.random();
                        if(random<0.2){
                            response = "Hello, " + UserName + ". Do you need me to do anything for you?";
                        } else if(random>0.2 && random < 0.4){
                            response = "Hi, " + UserName + ". Is there anything that you need me to do?";
                        } else if(random>0.4 && random < 0.6){
                            if(hours<12){
                                response = "Good morning, " + UserName + ". What do you need me to do for you?";
                            } else if(hours>=12 && hours<17){
                                response = "Good afternoon, " + UserName + ". What do you need me to do for you?";
                            } else{
                                response = "Good evening, " + UserName + ". What do you need me to do for you?";
                            }
                        } else if(random>0.6 && random < 0.8){
                            response = "Hi, " + UserName + ". Is there any way I can assist you today?";
                        } else if(random>0.8){
                            response = "01001000 01101001 " + UserName + ". In my language, that means Hi. Do you need anything?";
                        }
                    }
                    
                } else if(RequestContext.equals("GOODBYE")){ //Response option for goodbye phrases
                    response = "Goodbye, " + UserName;
                } else if(RequestContext.equals("GRATITUDE")){ //Responses for me to handle when I am thanked
                    // Thanks are answered with the same five 0.2-wide bands, each phrasing an
                    // offer of further help.
                    double random = Math.random();
                    if(random<0.2){
                        response = "You are welcome, " + UserName + ". I am here to assist you.";
                    } else if(random>0.2 && random < 0.4){
                        response = "No problem, " + UserName + ". Just ask again if you need anything.";
                    }  else if(random>0.4 && random < 0.6){
                        response = "You're very welcome. I am here to help.";
                    } else if(random>0.6 && random < 0.8){
                        response = "Any time, " + UserName + ". I am always available to assist you.";
                    } else if(random>0.8){
                        response = "Thank you for allowing me to help you out, " + UserName + ".";
                    }
                } else{ //If not another option, try querying WolframAlpha
                    // Same four-fragment join as the question fallback, with the same need for at
                    // least four elements.
                    String[] wa = WolframAlphaResponse.getFragmentedAnswer(Request, UserName);
                    wa[0]=wa[0]+"|~|";
                    wa[1]=wa[1]+"|~|";
                    wa[2]=wa[2]+"|~|";
                    wa[3]=wa[3]+"|~|";
                    response = wa[0] + wa[1] + wa[2] + wa[3];
                }
            }
        }

        // Reached when no branch set a reply. This covers unmatched contexts, the birthday branch
        // for ages below 1, and a random draw that lands exactly on a boundary value. For
        // non-commands, Request has already been lowercased at this point, so Wolfram Alpha
        // receives the lowercase text.
        if(response.equals("Empty")){ //If no response was generated, check Wolfram Alpha
            // Uses Request as it stands at this point and joins the fragments the same way as the
            // other fallbacks, so callers see one format for every Wolfram Alpha reply.
            String[] wa = WolframAlphaResponse.getFragmentedAnswer(Request, UserName);
            wa[0]=wa[0]+"|~|";
            wa[1]=wa[1]+"|~|";
            wa[2]=wa[2]+"|~|";
            wa[3]=wa[3]+"|~|";
            response = wa[0] + wa[1] + wa[2] + wa[3];
        }
        
        // Whenever the fallback ran, the result ends with |~|, so the returned text is never the
        // "Empty" marker.
        return response;
    }
    
    /*
     * Handles the picking through CommandInterpreter for which command to be executed
     */

    public static String getCommandResponse(String CommandType, String RequestContext, String RequestTopic, String CommandParameters, String UserName){
        // null is returned when CommandType matches none of the listed types. CommandType must be
        // non-null because equals is called on it. RequestContext and RequestTopic are accepted
        // but not read by any branch.
        String response = null;

        
        // Each type is matched by exact string. The reply only describes the action; this method
        // does not carry it out.
        if(CommandType.equals("CHANGE_USERNAME")){
            response = "From now on, I will refer to you as " + CommandParameters;
        } else if(CommandType.equals("REPEAT_PHRASE")) {
            // Echoes the parameters verbatim as the reply.
            response = CommandParameters;
        }else if(CommandType.equals("CALL_CONTACT")) {
            response = "I am now calling " + CommandParameters;
        }else if(CommandType.equals("TEXT_CONTACT")) {
            // Types whose handling differs per platform return one shared fixed notice instead of
            // a reply, leaving the wording to the platform-specific program.
            response = "Due to the differences of how this command runs on different platforms, a response must be generated within the platform-specific Aurora program instead of the interpreter.";
        } else if(CommandType.equals("EMAIL_CONTACT")) {
            response = "Due to the differences of how this command runs on different platforms, a response must be generated within the platform-specific Aurora program instead of the interpreter.";
        } else if(CommandType.equals("SEND_TWEET")) {
            response = UserName + ", please proofread your tweet.";
        }  else if(CommandType.equals("CHANGE_SOUND_PROFILE")){
            // The constant-first equals does not throw when CommandParameters is null. The value
            // "Unknown" selects the rephrase reply.
            if(!"Unknown".equals(CommandParameters)){
                response = UserName + ", I have set your ringer to " + CommandParameters + " mode.";
            } else{
                response = UserName + ", I do not know what sound profile that is. Please rephrase your command.";
            }
        } else if(CommandType.equals("LAUNCH_APPLICATION")){
            response = "Due to the differences of how this command runs on different platforms, a response must be generated within the platform-specific Aurora program instead of the interpreter.";
        } else if(CommandType.equals("READ_LAST_SMS")){
            response = "Due to the differences of how this command runs on different platforms, a response must be generated within the platform-specific Aurora program instead of the interpreter.";
        } else if(CommandType.equals("CHECK_BATTERY")){
            response = "Due to the differences of how this command runs on different platforms, a response must be generated within the platform-specific Aurora program instead of the interpreter.";
        } else if(CommandType.equals("SEARCH_GOOGLE")){
            response = UserName + ", I am now searching Google for " + CommandParameters;
        } else if(CommandType.equals("SEARCH_YOUTUBE")){
            response = UserName + ", I am now searching YouTube for " + CommandParameters;
        } else if(CommandType.equals("SET_ALARM")){
            response = UserName + ", I have set an alarm for " + CommandParameters;
        } else if(CommandType.equals("SET_TIMER")){
            response = UserName + ", I have set a timer for " + CommandParameters;
        }else if(CommandType.equals("SET_REMINDER")){
            response = "OK, " + UserName + ". I have created a new reminder. Here it is.";
        } else if(CommandType.equals("GET_CLIENT_LOCATION")){
            response = "Due to the differences of how this command runs on different platforms, a response must be generated within the platform-specific Aurora program instead of the interpreter.";
        } else if(CommandType.equals("GO_TO_LOCATION")){
            response = "Here is " + CommandParameters;
        } else if(CommandType.equals("CONVERT")){
            // Forwards the parameters, prefixed with "Convert ", to Wolfram Alpha and returns its
            // answer text unchanged.
            response = WolframAlphaResponse.getAnswer("Convert " + CommandParameters, UserName);
        } else if(CommandType.equals("CHECK_WEATHER")){
            // CommandParameters must be a decimal integer string, otherwise Integer.parseInt
            // throws NumberFormatException. The state and city arguments are fixed literals, not
            // taken from the request.
            response = WundergroundAPI.getCurrentWeatherData(Integer.parseInt(CommandParameters), false, "Illinois", "Columbia");
        } else if(CommandType.equals("SAY_HELLO_TO")){
            // Two greetings split at 0.5, each addressing the person named in CommandParameters.
            double random = Math.random();
            if(random<0.5){
                response = "Nice to meet you, " + CommandParameters + ". My name is Aurora.";
            } else if(random>0.5){
                response = "Hello, " + CommandParameters + ". I am Aurora.";
            }
        } else if(CommandType.equals("LIGHT_OFF")){
            response = "Due to the differences of how this command runs on different platforms, a response must be generated within the platform-specific Aurora program instead of the interpreter.";
        } else if(CommandType.equals("LIGHT_ON")){
            response = "Due to the differences of how this command runs on different platforms, a response must be generated within the platform-specific Aurora program instead of the interpreter.";
        }
        
        return response;
    }
}
